/*
 * Builds two edges, each joining two numbered nodes, and checks which nodes `getMinDistanceNode`
 * reports as the second edge and one of its nodes are moved. It then checks the values returned by
 * an edge's limit function. Script state lives in static fields that are read through `get$`
 * accessors. The nested script class computes each field's default in `applyDefaults$`.
 * `javafx$run$` requests those defaults one at a time in a fixed order, because later defaults
 * such as `res`, `minDistNode`, `selNode`, `tmp`, `limitFunc` and `arr` read fields set by earlier
 * ones. Per-variable flag words are updated by `varChangeBits$` and by inline mask arithmetic.
 */
package taltelin;

import com.sun.javafx.functions.Function4;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;

/**
 * Script class whose static fields hold the test's edges, nodes and results. It is driven from
 * `javafx$run$`.
 */
@Public public class VisEdgeTest extends FXBase implements FXObject {
  /**
   * Cached init map for `VisNode`, built lazily by `GETMAP$taltelin$VisNode` and null until the
   * first call.
   */
  static short[] nodeMap;
  /**
   * Cached init map for `VisEdge`, built lazily by `GETMAP$taltelin$VisEdge` and null until the
   * first call.
   */
  static short[] edgeMap;
  @ScriptPrivate @Static @SourceName("edge1") public static VisEdge $edge1;
  @ScriptPrivate @Static @SourceName("edge2") public static VisEdge $edge2;
  /**
   * Starts as an empty sequence rather than null, so `get$res()` can be passed to `Sequences.set`
   * before any result exists. Callers read index 0 as `minDistNode` and index 1 as `selNode`.
   */
  @ScriptPrivate @Static @SourceName("res") public static Sequence<? extends VisNode> $res = (Sequence) TypeInfo.getTypeInfo().emptySequence;
  @ScriptPrivate @Static @SourceName("minDistNode") public static VisNode $minDistNode;
  @ScriptPrivate @Static @SourceName("selNode") public static VisNode $selNode;
  /**
   * Distance from the end node of `edge1` to the start node of `edge2`, or 0 when `edge1` has no
   * end node.
   */
  @ScriptPrivate @Static @SourceName("tmp") public static float $tmp;
  @ScriptPrivate @Static @SourceName("edge") public static VisEdge $edge;
  /**
   * Function returned by `getLimitFunction`, taking four float arguments and returning a float
   * sequence. It stays null when `edge` is null.
   */
  @ScriptPrivate @Static @SourceName("limitFunc") public static Function4<Sequence<? extends java.lang.Float>, java.lang.Float, java.lang.Float, java.lang.Float, java.lang.Float> $limitFunc;
  /**
   * Starts as an empty float sequence and is replaced by each call of `limitFunc`.
   */
  @ScriptPrivate @Static @SourceName("arr") public static Sequence<? extends java.lang.Float> $arr = (Sequence) TypeInfo.Float.emptySequence;
  /**
   * Single script instance whose `applyDefaults$`, `get$` and `varChangeBits$` serve the static
   * fields above. The static block initializes it once at class load.
   */
  public static VisEdgeTest$Script $script$taltelin$VisEdgeTest$ = new VisEdgeTest$Script(false);
  static {$script$taltelin$VisEdgeTest$.initialize$(false);}
  
    /**
     * Lists the two `VisNode` offsets that the `endNode` builders override. The switches below
     * treat map value 1 as the first listed offset (`number`) and 2 as the second (`translateY`),
     * and any other value falls to the default branch.
     */
    public static short[] GETMAP$taltelin$VisNode() {
        if (nodeMap == null) {
            // Built on the first call only and reused afterwards, so both `endNode` builders share
            // the same array.
            nodeMap = FXBase.makeInitMap$(VisNode.VCNT$(), new int[]{VisNode.VOFF$number, VisNode.VOFF$translateY});
        }
        return nodeMap;
    }
    /**
     * Same as the node map, but for `VisEdge`: value 1 selects `a`, 2 selects `b`, and any other
     * slot gets its default.
     */
    public static short[] GETMAP$taltelin$VisEdge() {
        if (edgeMap == null) {
            edgeMap = FXBase.makeInitMap$(VisEdge.VCNT$(), new int[]{VisEdge.VOFF$a, VisEdge.VOFF$b});
        }
        return edgeMap;
    }
  
  /**
   * Constructs without initializing, passing the flag to `FXBase`. The no-argument constructor
   * runs `initialize$` afterwards.
   */
  public VisEdgeTest(final boolean dummy) {
    super(dummy);
  }

  /**
   * Delegates to the flag constructor and then initializes the instance fully.
   */
  public VisEdgeTest() {
    this(false);
    initialize$(true);
  }
  /**
   * Runs the checks in sequence and returns null. Each `VFLG` line clears bits 0x38 and sets bit
   * 8: for a flag of 33 that gives 33 & ~56 = 1, then 1 | 8 = 9. Only after that does
   * `applyDefaults$` compute the value, since it tests exactly those bits.
   */
  @Static @Public 
public static Object javafx$run$(final Sequence<? extends java.lang.String> args$) {
    // flag each script variable as initializing before applying its default
    VisEdgeTest$Script.VFLG$edge1 = (short) (VisEdgeTest$Script.VFLG$edge1 & ~0x38 | 8);
    $script$taltelin$VisEdgeTest$.applyDefaults$( VisEdgeTest$Script.VOFF$edge1);
    VisEdgeTest$Script.VFLG$edge2 = (short) (VisEdgeTest$Script.VFLG$edge2 & ~0x38 | 8);
    $script$taltelin$VisEdgeTest$.applyDefaults$( VisEdgeTest$Script.VOFF$edge2);
     // Places `edge2` at (30, 10) before `res` is computed, so the first expected result is taken
     // at that position. The null checks skip the move if `edge2` was never built.
     if (get$edge2() != null) {get$edge2().set$translateX((30.0F));}
     if (get$edge2() != null) {get$edge2().set$translateY((10.0F));}
    VisEdgeTest$Script.VFLG$res = (short) (VisEdgeTest$Script.VFLG$res & ~0x38 | 8);
    $script$taltelin$VisEdgeTest$.applyDefaults$( VisEdgeTest$Script.VOFF$res);
    // `minDistNode` and `selNode` read `get$res()`, so their defaults must come after `res` is
    // filled. On an empty `res`, `get(0)` and `get(1)` would not find a node.
    VisEdgeTest$Script.VFLG$minDistNode = (short) (VisEdgeTest$Script.VFLG$minDistNode & ~0x38 | 8);
    $script$taltelin$VisEdgeTest$.applyDefaults$( VisEdgeTest$Script.VOFF$minDistNode);
    VisEdgeTest$Script.VFLG$selNode = (short) (VisEdgeTest$Script.VFLG$selNode & ~0x38 | 8);
    $script$taltelin$VisEdgeTest$.applyDefaults$( VisEdgeTest$Script.VOFF$selNode);
    // With `edge2` at (30, 10), the expected result is node 3 (start of `edge2`) and node 1 (start
    // of `edge1`). A null node counts as 0 and fails the check.
    Util.assertEquals(Integer.valueOf(3), (get$minDistNode() != null ? Integer.valueOf(get$minDistNode().get$number()) : Integer.valueOf(0)));
    Util.assertEquals(Integer.valueOf(1), (get$selNode() != null ? Integer.valueOf(get$selNode().get$number()) : Integer.valueOf(0)));
     // Moves `edge2` to (10, 50) before `tmp` is computed, so the distance is measured at this
     // position.
     if (get$edge2() != null) {get$edge2().set$translateX((10.0F));}
     if (get$edge2() != null) {get$edge2().set$translateY((50.0F));}
    VisEdgeTest$Script.VFLG$tmp = (short) (VisEdgeTest$Script.VFLG$tmp & ~0x38 | 8);
    $script$taltelin$VisEdgeTest$.applyDefaults$( VisEdgeTest$Script.VOFF$tmp);
    // The distance from node 2 to node 3 at this position must lie strictly between 0 and 20.
    Util.assertTrue((get$tmp() > 0));
    Util.assertTrue((get$tmp() < 20));
    {
      // Rebuilds the two-edge sequence with `edge1` first and `edge2` second, as in the `res`
      // default, so the order of edges passed in is the same each time.
      final ObjectArraySequence<VisEdge> edges = new ObjectArraySequence<VisEdge>(2, TypeInfo.<VisEdge>getTypeInfo());
      edges.add(get$edge1());
      edges.add(get$edge2());
      // Replaces `res` with a fresh result for the moved edge. If `edge1` is null an empty
      // sequence is stored and the reads below find no node.
      $res = (Sequence)Sequences.set(get$res(), (Sequence)(get$edge1() != null ? get$edge1().getMinDistanceNode((Sequence) edges) : TypeInfo.getTypeInfo().emptySequence));
    }
    // Indexes 0 and 1 are reread by hand because `minDistNode` and `selNode` are plain fields that
    // do not follow `res`.
    $minDistNode = (VisNode)get$res().get(0);
    $selNode = (VisNode)get$res().get(1);
    Util.assertEquals(Integer.valueOf(3), (get$minDistNode() != null ? Integer.valueOf(get$minDistNode().get$number()) : Integer.valueOf(0)));
    // At (10, 50) the reported pair changes to node 3 and node 2 (end of `edge1`).
    Util.assertEquals(Integer.valueOf(2), (get$selNode() != null ? Integer.valueOf(get$selNode().get$number()) : Integer.valueOf(0)));
     // Puts `edge2` at (10, 0) and then also moves only its start node by 10 along x, so the start
     // and end nodes of `edge2` no longer share the same offset.
     if (get$edge2() != null) {get$edge2().set$translateX((10.0F));}
     if (get$edge2() != null) {get$edge2().set$translateY((0.0F));}
     {
      // The start node is taken from `edge2.a`. If `edge2` or its start node is null, the move is
      // skipped.
      final VisNode nodeA = get$edge2() != null     ? get$edge2().get$a()     : null;
      if (nodeA != null) {nodeA.set$translateX((10.0F));}
    }
    {
      final ObjectArraySequence<VisEdge> edges = new ObjectArraySequence<VisEdge>(2, TypeInfo.<VisEdge>getTypeInfo());
      edges.add(get$edge1());
      edges.add(get$edge2());
      // Third query, after both moves. The expected pair becomes node 4 (end of `edge2`) and node
      // 2.
      $res = (Sequence)Sequences.set(get$res(), (Sequence)(get$edge1() != null ? get$edge1().getMinDistanceNode((Sequence) edges) : TypeInfo.getTypeInfo().emptySequence));
    }
    $minDistNode = (VisNode)get$res().get(0);
    $selNode = (VisNode)get$res().get(1);
    Util.assertEquals(Integer.valueOf(4), (get$minDistNode() != null ? Integer.valueOf(get$minDistNode().get$number()) : Integer.valueOf(0)));
    Util.assertEquals(Integer.valueOf(2), (get$selNode() != null ? Integer.valueOf(get$selNode().get$number()) : Integer.valueOf(0)));
    // `edge` must be defaulted before `limitFunc`, which reads its end node, and `limitFunc`
    // before `arr`, which calls it.
    VisEdgeTest$Script.VFLG$edge = (short) (VisEdgeTest$Script.VFLG$edge & ~0x38 | 8);
    $script$taltelin$VisEdgeTest$.applyDefaults$( VisEdgeTest$Script.VOFF$edge);
    VisEdgeTest$Script.VFLG$limitFunc = (short) (VisEdgeTest$Script.VFLG$limitFunc & ~0x38 | 8);
    $script$taltelin$VisEdgeTest$.applyDefaults$( VisEdgeTest$Script.VOFF$limitFunc);
    VisEdgeTest$Script.VFLG$arr = (short) (VisEdgeTest$Script.VFLG$arr & ~0x38 | 8);
    $script$taltelin$VisEdgeTest$.applyDefaults$( VisEdgeTest$Script.VOFF$arr);
    // The result of the default call with (-3.0616169E-15, -100, 0, -1) is checked only at index
    // 0.
    Util.assertNotEquals(get$arr().getAsFloat(0), Float.NaN);
    // Calls the limit function with 49, 49, 40.05013 and 38. The expected result below is [49,
    // 40.05013], compared within 0.000001.
    $arr = (Sequence<? extends java.lang.Float>)Sequences.set(get$arr(), (Sequence)(get$limitFunc() != null ? (Sequence)get$limitFunc().invoke$(Float.valueOf(49.0F), Float.valueOf(49.0F), new Object[]{Float.valueOf(40.05013F), Float.valueOf(38.0F)}) : TypeInfo.Float.emptySequence));
    Util.assertEquals(get$arr().getAsFloat(0), 49.0f, 0.000001f);
    Util.assertEquals(get$arr().getAsFloat(1), 40.05013f, 0.000001f);
    // Same call with the second argument raised from 49 to 50. The expected pair is unchanged at
    // [49, 40.05013].
    $arr = (Sequence<? extends java.lang.Float>)Sequences.set(get$arr(), (Sequence)(get$limitFunc() != null ? (Sequence)get$limitFunc().invoke$(Float.valueOf(49.0F), Float.valueOf(50.0F), new Object[]{Float.valueOf(40.05013F), Float.valueOf(38.0F)}) : TypeInfo.Float.emptySequence));
    Util.assertEquals(get$arr().getAsFloat(0), 49.0f, 0.000001f);
    Util.assertEquals(get$arr().getAsFloat(1), 40.05013f, 0.000001f);
    return null;
  }
  
  /**
   * Plain static getters follow. Each returns its field as stored, with no computation.
   */
  public static VisEdge get$edge1() {
    return $edge1;
  }  
  public static VisEdge get$edge2() {
    return $edge2;
  }  
  public static Sequence<? extends VisNode> get$res() {
    return $res;
  }  
  public static VisNode get$minDistNode() {
    return $minDistNode;
  }  
  public static VisNode get$selNode() {
    return $selNode;
  }  
  public static float get$tmp() {
    return $tmp;
  }  
  public static VisEdge get$edge() {
    return $edge;
  }  
  public static Function4<Sequence<? extends java.lang.Float>, java.lang.Float, java.lang.Float, java.lang.Float, java.lang.Float> get$limitFunc() {
    return $limitFunc;
  }  
  public static Sequence<? extends java.lang.Float> get$arr() {
    return $arr;
  }  
  /**
   * Holds the flag word and offset for each of the nine script variables. It computes defaults on
   * request and exposes values and flags by offset through `get$` and `varChangeBits$`.
   */
  @Public  @Static  public static class VisEdgeTest$Script extends FXBase implements FXObject {
    /**
     * Nine variables matching offsets 0 to 8 below. `VCNT$` and `count$` both report this value.
     */
    private static int varCount = 9;
    public static final int VOFF$edge1 = 0;
    public static final int VOFF$edge2 = 1;
    public static final int VOFF$res = 2;
    public static final int VOFF$minDistNode = 3;
    public static final int VOFF$selNode = 4;
    public static final int VOFF$tmp = 5;
    public static final int VOFF$edge = 6;
    public static final int VOFF$limitFunc = 7;
    public static final int VOFF$arr = 8;
    /**
     * Initial flag words. The sequence-valued `res` and `arr` start from 161, while the others
     * start from 33.
     */
    public static short VFLG$edge1 = 33;
    public static short VFLG$edge2 = 33;
    public static short VFLG$res = 161;
    public static short VFLG$minDistNode = 33;
    public static short VFLG$selNode = 33;
    public static short VFLG$tmp = 33;
    public static short VFLG$edge = 33;
    public static short VFLG$limitFunc = 33;
    public static short VFLG$arr = 161;
      /**
       * Static and instance forms of the same count, so callers can ask with or without an
       * instance.
       */
      public static int VCNT$() {return varCount;}
      public int count$() {return varCount;}
      @Override
      public void applyDefaults$(final int varNum) {
        // Works only when `varTestBits$` accepts mask 56 (0x38) with value 8, which is the state
        // `javafx$run$` writes just before each call. A variable not flagged that way keeps its
        // current value.
        if (varTestBits$(varNum, 56, 8)) {
          switch (varNum) {
            case VOFF$edge1:
            {
              // Builds `edge1` from node 1 (plain) and node 2 (`translateY` 50). Each object is
              // created uninitialized, then every variable is flagged and either overridden or
              // defaulted, and finally completed.
              final VisEdge newEdge = new VisEdge(true);
              newEdge.initVars$();
              final VisNode startNode = new VisNode(true);
              startNode.initVars$();
              {
                // Clears every bit of the `number` flag and sets 8 to mark it as overridden. The
                // loop then sets bit 8 on each variable in turn.
                startNode.varChangeBits$(VisNode.VOFF$number, -1, 8);
                final int count = startNode.count$();
                final int offset = VisNode.VOFF$number;
                // Visits every `VisNode` variable in offset order. Only `number` gets the literal
                // 1; the rest take their own defaults.
                for (int i = 0; i < count; ++i) {
                  startNode.varChangeBits$(i, 0, 8);
                  if (i == offset) {
                    startNode.set$number(1);
                  }
                  else {
                    startNode.applyDefaults$(i);
                  }
                }
                startNode.complete$();
              }
              final VisNode endNode = new VisNode(true);
              endNode.initVars$();
              {
                // Both `number` and `translateY` are marked as overridden, matching the two
                // offsets listed in the node init map.
                endNode.varChangeBits$(VisNode.VOFF$number, -1, 8);
                endNode.varChangeBits$(Node.VOFF$translateY, -1, 8);
                final int count = endNode.count$();
                // `map[i]` is 1 at the `number` offset and 2 at the `translateY` offset. This lets
                // one switch choose each override while looping over all variables.
                final short[] map = VisEdgeTest.GETMAP$taltelin$VisNode();
                int i = 0;
                for (; i < count; ++i) {
                  endNode.varChangeBits$(i, 0, 8);
                  switch (map[i]) {
                    case 1:
                    {
                      endNode.set$number(2);
                      break;
                    }
                    
                    case 2:
                    {
                      endNode.set$translateY(50.0F);
                      break;
                    }
                    
                    default:
                    {
                      endNode.applyDefaults$(i);
                      break;
                    }
                    
                  }
                }
                endNode.complete$();
              }
              {
                // Marks `a` and `b` as overridden before the loop, so the node references are the
                // ones stored.
                newEdge.varChangeBits$(VisEdge.VOFF$a, -1, 8);
                newEdge.varChangeBits$(VisEdge.VOFF$b, -1, 8);
                final int count = newEdge.count$();
                final short[] map = VisEdgeTest.GETMAP$taltelin$VisEdge();
                int i = 0;
                for (; i < count; ++i) {
                  // Sets bit 8 on each edge variable before assigning or defaulting it. Variables
                  // other than `a` and `b` take their own defaults.
                  newEdge.varChangeBits$(i, 0, 8);
                  switch (map[i]) {
                    case 1:
                    {
                      newEdge.set$a(startNode);
                      break;
                    }
                    
                    case 2:
                    {
                      newEdge.set$b(endNode);
                      break;
                    }
                    
                    default:
                    {
                      newEdge.applyDefaults$(i);
                      break;
                    }
                    
                  }
                }
                // Completes the edge after both nodes are attached. The nodes were completed
                // earlier, so the edge sees finished nodes.
                newEdge.complete$();
              }
              // Published only after being completed, so readers of `edge1` get a fully built
              // edge.
              $edge1 = newEdge;
              break;
            }
            
            case VOFF$edge2:
            {
              // Builds `edge2` the same way as `edge1`, but with node numbers 3 and 4. Its end
              // node again has `translateY` 50.
              final VisEdge newEdge = new VisEdge(true);
              newEdge.initVars$();
              final VisNode startNode = new VisNode(true);
              startNode.initVars$();
              {
                startNode.varChangeBits$(VisNode.VOFF$number, -1, 8);
                final int count = startNode.count$();
                final int offset = VisNode.VOFF$number;
                for (int i = 0; i < count; ++i) {
                  startNode.varChangeBits$(i, 0, 8);
                  if (i == offset) {
                    startNode.set$number(3);
                  }
                  else {
                    startNode.applyDefaults$(i);
                  }
                }
                startNode.complete$();
              }
              final VisNode endNode = new VisNode(true);
              endNode.initVars$();
              {
                endNode.varChangeBits$(VisNode.VOFF$number, -1, 8);
                endNode.varChangeBits$(Node.VOFF$translateY, -1, 8);
                final int count = endNode.count$();
                final short[] map = VisEdgeTest.GETMAP$taltelin$VisNode();
                int i = 0;
                for (; i < count; ++i) {
                  endNode.varChangeBits$(i, 0, 8);
                  switch (map[i]) {
                    case 1:
                    {
                      endNode.set$number(4);
                      break;
                    }
                    
                    case 2:
                    {
                      endNode.set$translateY(50.0F);
                      break;
                    }
                    
                    default:
                    {
                      endNode.applyDefaults$(i);
                      break;
                    }
                    
                  }
                }
                endNode.complete$();
              }
              {
                newEdge.varChangeBits$(VisEdge.VOFF$a, -1, 8);
                newEdge.varChangeBits$(VisEdge.VOFF$b, -1, 8);
                final int count = newEdge.count$();
                final short[] map = VisEdgeTest.GETMAP$taltelin$VisEdge();
                int i = 0;
                for (; i < count; ++i) {
                  newEdge.varChangeBits$(i, 0, 8);
                  switch (map[i]) {
                    case 1:
                    {
                      newEdge.set$a(startNode);
                      break;
                    }
                    
                    case 2:
                    {
                      newEdge.set$b(endNode);
                      break;
                    }
                    
                    default:
                    {
                      newEdge.applyDefaults$(i);
                      break;
                    }
                    
                  }
                }
                newEdge.complete$();
              }
              $edge2 = newEdge;
              break;
            }
            
            case VOFF$res:
            {
              // Two-element sequence with `edge1` first and `edge2` second, passed to `edge1`'s
              // `getMinDistanceNode`.
              final ObjectArraySequence<VisEdge> edges = new ObjectArraySequence<VisEdge>(2, TypeInfo.<VisEdge>getTypeInfo());
              edges.add(get$edge1());
              edges.add(get$edge2());
              // The result is passed through `Sequences.incrementSharing` before being stored. An
              // empty sequence is used when `edge1` is null.
              $res = (Sequence) Sequences.incrementSharing(get$edge1() != null ? get$edge1().getMinDistanceNode((Sequence) edges) : TypeInfo.getTypeInfo().emptySequence);
              break;
            }
            
            case VOFF$minDistNode:
            {
              // Reads index 0 of `res`, so `res` must already be filled. `javafx$run$` defaults it
              // first.
              $minDistNode = ((VisNode)get$res().get(0));
              break;
            }
            
            case VOFF$selNode:
            {
              $selNode = ((VisNode)get$res().get(1));
              break;
            }
            
            case VOFF$tmp:
            {
              // A null end node of `edge1` yields 0. A null start node of `edge2` is still passed
              // to `distance`.
              final VisNode endOfFirst = get$edge1() != null ? get$edge1().get$b() : null;
              final VisNode startOfSecond = get$edge2() != null ? get$edge2().get$a() : null;
              $tmp = endOfFirst != null ? endOfFirst.distance(startOfSecond) : 0.0f;
              break;
            }
            
            case VOFF$edge:
            {
              // A fresh edge built with the no-argument constructor, so its nodes hold whatever
              // defaults `VisEdge` supplies.
              $edge = new VisEdge();
              break;
            }
            
            case VOFF$limitFunc:
            {
              // `getLimitFunction` receives the edge's own end node. With no edge the function
              // stays null.
              final VisNode endNode = get$edge() != null ? get$edge().get$b() : null;
              $limitFunc = get$edge() != null ? get$edge().getLimitFunction(endNode) : null;
              break;
            }
            
            case VOFF$arr:
            {
              // Default call of the limit function with (-3.0616169E-15, -100, 0, -1). An empty
              // float sequence is used if no function exists.
              $arr = (Sequence) Sequences.incrementSharing(get$limitFunc() != null ? (Sequence)get$limitFunc().invoke$(Float.valueOf(-3.0616169E-15f), Float.valueOf(-100.0f), new Object[]{Float.valueOf((0.0f)), Float.valueOf((-1.0f))}) : TypeInfo.Float.emptySequence);
              break;
            }
            
            default:
            {
              // Offsets outside 0 to 8 go to `FXBase`.
              super.applyDefaults$(varNum);
              break;
            }
            
          }
        }
      }
      /**
       * Returns a variable's value by offset. `tmp` comes back boxed as a `Float`, and unknown
       * offsets go to `FXBase`.
       */
      @Override
      public Object get$(final int varNum) {
        switch (varNum) {
          case VisEdgeTest$Script.VOFF$edge1:
          {
            return VisEdgeTest.get$edge1();
          }
          
          case VisEdgeTest$Script.VOFF$edge2:
          {
            return VisEdgeTest.get$edge2();
          }
          
          case VisEdgeTest$Script.VOFF$res:
          {
            return VisEdgeTest.get$res();
          }
          
          case VisEdgeTest$Script.VOFF$minDistNode:
          {
            return VisEdgeTest.get$minDistNode();
          }
          
          case VisEdgeTest$Script.VOFF$selNode:
          {
            return VisEdgeTest.get$selNode();
          }
          
          case VisEdgeTest$Script.VOFF$tmp:
          {
            return VisEdgeTest.get$tmp();
          }
          
          case VisEdgeTest$Script.VOFF$edge:
          {
            return VisEdgeTest.get$edge();
          }
          
          case VisEdgeTest$Script.VOFF$limitFunc:
          {
            return VisEdgeTest.get$limitFunc();
          }
          
          case VisEdgeTest$Script.VOFF$arr:
          {
            return VisEdgeTest.get$arr();
          }
          
          default:
          {
            return super.get$(varNum);
          }
          
        }
      }
      
      /**
       * Replaces a flag word with (flag & ~clearBits) | setBits and returns the new value. For
       * example, `res` at 161 with clear 0x38 and set 8 becomes 129 | 8 = 137.
       */
      @Override
      public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum) {
          case VOFF$edge1:
          {
            return VFLG$edge1 = (short) (VFLG$edge1 & ~clearBits | setBits);
          }
          
          case VOFF$edge2:
          {
            return VFLG$edge2 = (short) (VFLG$edge2 & ~clearBits | setBits);
          }
          
          case VOFF$res:
          {
            return VFLG$res = (short) (VFLG$res & ~clearBits | setBits);
          }
          
          case VOFF$minDistNode:
          {
            return VFLG$minDistNode = (short) (VFLG$minDistNode & ~clearBits | setBits);
          }
          
          case VOFF$selNode:
          {
            return VFLG$selNode = (short) (VFLG$selNode & ~clearBits | setBits);
          }
          
          case VOFF$tmp:
          {
            return VFLG$tmp = (short) (VFLG$tmp & ~clearBits | setBits);
          }
          
          case VOFF$edge:
          {
            return VFLG$edge = (short) (VFLG$edge & ~clearBits | setBits);
          }
          
          case VOFF$limitFunc:
          {
            return VFLG$limitFunc = (short) (VFLG$limitFunc & ~clearBits | setBits);
          }
          
          case VOFF$arr:
          {
            return VFLG$arr = (short) (VFLG$arr & ~clearBits | setBits);
          }
          
          default:
          {
            // Offsets this class does not own are handled by `FXBase`.
            return super.varChangeBits$(varNum, clearBits, setBits);
          }
          
        }
      }
      
      /**
       * Takes the same flag as the outer class. The static script instance passes false and then
       * calls `initialize$` itself.
       */
      public VisEdgeTest$Script(final boolean dummy) {
        super(dummy);
      }
  }

}
