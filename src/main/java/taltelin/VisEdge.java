/*
 * Draws a stick as a black line between two VisNode ends and keeps the line on them as they move.
 * create() builds the line from the ends' translations and registers the edge as a dependent of
 * both ends, so update$ moves the matching line end. The a and b variables come right after
 * CustomNode's, and the generic get$, set$, invalidate$ and varChangeBits$ route by offset from
 * VCNT$. getMinDistanceNode and getLimitFunction serve selection and dragging in Main, and
 * fromDataString with nodeFromData rebuilds an edge from a semicolon-separated line.
 */
package taltelin;

import com.sun.javafx.functions.Function4;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;

/* ********************************
 *  Visual representation of edges:
 *  a stick between two nodes
     ******************************** */
@Public
public class VisEdge extends CustomNode implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; the constructor calls it, so the offsets are set before
     * an instance is used.
     */
    private static int VCNT$ = -1;
    public static int VOFF$a;
    public static int VOFF$b;
    /**
     * Same sentinel for the dependency numbers that update$ uses.
     */
    private static int DCNT$ = -1;
    public static int DEP$a;
    public static int DEP$b;
    /**
     * Flag words for a and b; their low three bits start at state 1, which set$ restores at its
     * end.
     */
    public short VFLG$a = 1;
    public short VFLG$b = 1;
    @Public
    @SourceName("a")
    public VisNode $a;
    @Public
    @SourceName("b")
    public VisNode $b;
    // the stick, drawn from a to b
    @ScriptPrivate
    @SourceName("line")
    private Line $line;
    /**
     * Lazy init maps, each built on first request by the matching GETMAP$ method.
     */
    static short[] MAP$javafx$scene$shape$Line;
    static short[] MAP$taltelin$VisNode;
    static short[] MAP$taltelin$VisEdge;

    // Assigns the variable offsets after those of CustomNode.
    public static int VCNT$() {
        // For example, if CustomNode had 40 variables, the count would become 42, with a at 40 and
        // b at 41. Because a and b take the last two offsets, the dispatch methods match varNum -
        // VCNT$ against -2 and -1.
        if (VCNT$ == -1) {
            int count = VCNT$ = CustomNode.VCNT$() + 2;
            VOFF$a = count - 2;
            VOFF$b = count - 1;
        }
        return VCNT$;
    }

    // Assigns the dependency numbers after those of CustomNode.
    public static int DCNT$() {
        // DEP$a and DEP$b likewise take the last two dependency numbers, matching the dep$ - DCNT$
        // cases -2 and -1 in update$.
        if (DCNT$ == -1) {
            int count = DCNT$ = CustomNode.DCNT$() + 2;
            DEP$a = count - 2;
            DEP$b = count - 1;
        }
        return DCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public VisNode get$a() {
        return $a;
    }

    /**
     * After the first set, assigning the same node again does nothing, because bit 0x10, ORed in
     * below, makes the if fail while the value is unchanged. A different node sends two
     * invalidations around the assignment and then calls onReplace$a with the old and new nodes.
     */
    public VisNode set$a(VisNode replacement$) {
        if ((VFLG$a & 0x200) != 0) {
            restrictSet$(VFLG$a);
        }
        VisNode $value = $a;
        int $flags = VFLG$a;
        VFLG$a |= 0x18;
        if ($value != replacement$ || ($flags & 0x10) == 0) {
            // Trace from state 1: 1 & 97 = 1, so the state becomes 97 >> 4 = 6. The second call
            // gives 6 & 94 = 6, so the state becomes 94 >> 4 = 5. The line after the if puts it
            // back to 1.
            invalidate$a(97);
            $a = replacement$;
            invalidate$a(94);
            onReplace$a($value, replacement$);
        }
        // Whether or not anything changed, the state bits end at 1, ready for the next set.
        VFLG$a = (short) (VFLG$a & ~7 | 1);
        return $a;
    }

    /**
     * Acts only when every current state bit is also in phase. It then stores phase >> 4 as the
     * state and passes phase on without bits 0x22, so 97 goes out as 65 and 94 goes out as 92.
     */
    public void invalidate$a(int phase) {
        int state = VFLG$a & 7;
        if ((state & phase) == state) {
            VFLG$a = (short) (VFLG$a & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$a, phase);
        }
    }

    /**
     * Empty hook, called after each real change of a.
     */
    public void onReplace$a(VisNode old$a, VisNode new$a) {
    }

    public VisNode get$b() {
        return $b;
    }

    public VisNode set$b(VisNode replacement$) {
        if ((VFLG$b & 0x200) != 0) {
            restrictSet$(VFLG$b);
        }
        VisNode $value = $b;
        int $flags = VFLG$b;
        VFLG$b |= 0x18;
        if ($value != replacement$ || ($flags & 0x10) == 0) {
            invalidate$b(97);
            $b = replacement$;
            invalidate$b(94);
            onReplace$b($value, replacement$);
        }
        VFLG$b = (short) (VFLG$b & ~7 | 1);
        return $b;
    }

    public void invalidate$b(int phase) {
        int state = VFLG$b & 7;
        if ((state & phase) == state) {
            VFLG$b = (short) (VFLG$b & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$b, phase);
        }
    }

    public void onReplace$b(VisNode old$b, VisNode new$b) {
    }

    // By default a stick of length 50: a at (0,0), b below it.
    @Override
    public void applyDefaults$(int varNum) {
        // Defaults apply only when a or b is not given, as with new VisEdge(); fromDataString sets
        // both ends itself.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -2:
                    {
                        set$a(new VisNode());
                        return;
                    }
                case -1:
                    {
                        // Built with the same init steps, so translateY is already 50 when
                        // complete$ runs.
                        VisNode node = new VisNode(true);
                        node.initVars$();
                        node.varChangeBits$(Node.VOFF$translateY, -1, 8);
                        int count = node.count$();
                        int offset = Node.VOFF$translateY;
                        for (int i = 0; i < count; i++) {
                            node.varChangeBits$(i, 0, 8);
                            if (i == offset) {
                                node.set$translateY(50.0F);
                            } else {
                                node.applyDefaults$(i);
                            }
                        }
                        node.complete$();
                        set$b(node);
                        return;
                    }
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    @Override
    public Object get$(int varNum) {
        // Generic read by offset: -2 is a, -1 is b, and anything lower belongs to CustomNode.
        switch (varNum - VCNT$) {
            case -2:
                return get$a();
            case -1:
                return get$b();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        // The value is cast to VisNode, so any other type throws ClassCastException.
        switch (varNum - VCNT$) {
            case -2:
                set$a((VisNode) value);
                return;
            case -1:
                set$b((VisNode) value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // The range arguments are dropped for a and b, which hold single nodes rather than
        // sequences.
        switch (varNum - VCNT$) {
            case -2:
                invalidate$a(phase);
                return;
            case -1:
                invalidate$b(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // Same clear-then-set rule as in Main$Script, applied to a's or b's flag word.
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$a = (short) (VFLG$a & ~clearBits | setBits);
            case -1:
                return VFLG$b = (short) (VFLG$b & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    // The line follows the nodes as they move.
    @Override
    public boolean update$(FXObject src$, int dep$, int startPos$, int endPos$, int newLength$, int phase$) {
        // dep$ is the number passed to addDependent$ in create(): DEP$a for both of a's
        // coordinates and DEP$b for b's.
        switch (dep$ - DCNT$) {
            case -2:
                // A notice from a node that is no longer a is ignored and answered with false.
                if (src$ != get$a()) {
                    return false;
                }
                // Only phases with bit 8 move the line, and only after create() has built it. Both
                // coordinates are copied, whichever one changed.
                if ((phase$ & 8) == 8 && $line != null) {
                    $line.set$startX(get$a().get$translateX());
                    $line.set$startY(get$a().get$translateY());
                }
                return true;
            case -1:
                if (src$ != get$b()) {
                    return false;
                }
                if ((phase$ & 8) == 8 && $line != null) {
                    $line.set$endX(get$b().get$translateX());
                    $line.set$endY(get$b().get$translateY());
                }
                return true;
            default:
                return super.update$(src$, dep$, startPos$, endPos$, newLength$, phase$);
        }
    }

    public VisEdge() {
        this(false);
        // The public constructor initializes at once; the boolean one leaves initVars$ and
        // complete$ to the caller, as fromDataString does.
        initialize$(true);
    }

    public VisEdge(boolean dummy) {
        super(dummy);
        // Sets the offsets and dependency numbers before anything reads VOFF$a or DEP$a.
        VCNT$();
        DCNT$();
    }

    @Protected
    public Node create() {
        // A missing a or b puts that line end at 0.
        Line lineLiteral = new Line(true);
        lineLiteral.initVars$();
        // Each given variable's flags become 8 under clear mask -1. The loop then ORs 8 into every
        // variable and either sets it or defaults it, and lineMap reads startX through strokeWidth
        // as 1 to 6.
        lineLiteral.varChangeBits$(Line.VOFF$startX, -1, 8);
        lineLiteral.varChangeBits$(Line.VOFF$startY, -1, 8);
        lineLiteral.varChangeBits$(Line.VOFF$endX, -1, 8);
        lineLiteral.varChangeBits$(Line.VOFF$endY, -1, 8);
        lineLiteral.varChangeBits$(Line.VOFF$stroke, -1, 8);
        lineLiteral.varChangeBits$(Line.VOFF$strokeWidth, -1, 8);
        int lineCount = lineLiteral.count$();
        short[] lineMap = GETMAP$javafx$scene$shape$Line();
        for (int i = 0; i < lineCount; i++) {
            lineLiteral.varChangeBits$(i, 0, 8);
            switch (lineMap[i]) {
                case 1:
                    lineLiteral.set$startX(get$a() != null ? get$a().get$translateX() : 0.0F);
                    break;
                case 2:
                    lineLiteral.set$startY(get$a() != null ? get$a().get$translateY() : 0.0F);
                    break;
                case 3:
                    lineLiteral.set$endX(get$b() != null ? get$b().get$translateX() : 0.0F);
                    break;
                case 4:
                    lineLiteral.set$endY(get$b() != null ? get$b().get$translateY() : 0.0F);
                    break;
                case 5:
                    lineLiteral.set$stroke(Color.get$BLACK());
                    break;
                case 6:
                    lineLiteral.set$strokeWidth(5.0F);
                    break;
                default:
                    lineLiteral.applyDefaults$(i);
                    break;
            }
        }
        lineLiteral.complete$();
        $line = lineLiteral;
        // Both coordinates of an end share one dependency number, so a change to either refreshes
        // both line coordinates. The registrations use the nodes held at this moment.
        addDependent$(get$a(), Node.VOFF$translateX, this, DEP$a);
        addDependent$(get$a(), Node.VOFF$translateY, this, DEP$a);
        addDependent$(get$b(), Node.VOFF$translateX, this, DEP$b);
        addDependent$(get$b(), Node.VOFF$translateY, this, DEP$b);
        Group group = new Group(true);
        group.initVars$();
        // The line goes first, so the ends are drawn over it; the line and the ends share this
        // group's coordinates.
        ObjectArraySequence<Node> content = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
        content.add($line);
        content.add(get$a());
        content.add(get$b());
        group.varChangeBits$(Group.VOFF$content, -1, 136);
        int groupCount = group.count$();
        int contentOffset = Group.VOFF$content;
        for (int i = 0; i < groupCount; i++) {
            group.varChangeBits$(i, 0, 8);
            if (i == contentOffset) {
                Sequences.set(group, Group.VOFF$content, content);
            } else {
                group.applyDefaults$(i);
            }
        }
        group.complete$();
        return group;
    }

    /** Returns [node of the other edge, own node]: the nearest pair of ends between this edge and the others. */
    @Public
    public Sequence<? extends VisNode> getMinDistanceNode(Sequence<? extends VisEdge> edges) {
        edges.incrementSharing();
        ObjectArraySequence<VisNode> result$ = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        VisNode minOther = null;
        VisNode minOwn = null;
        // minDistance means something only once minOther is set; the null test below accepts the
        // first pair unconditionally.
        float minDistance = 0.0F;
        // Own ends are tried a before b against the other edge's a before b, so among equal
        // distances the first pair in that order wins.
        VisNode[] own = {get$a(), get$b()};
        Sequence<? extends VisEdge> e$seq = edges;
        int e$limit = Sequences.size(e$seq);
        for (int e$index = 0; e$index < e$limit; e$index++) {
            VisEdge e = (VisEdge) e$seq.get(e$index);
            // Skips null entries and this edge itself, so with no other edge the result is empty.
            if (e == null || e == this) {
                continue;
            }
            VisNode[] other = {e.get$a(), e.get$b()};
            for (VisNode n : own) {
                for (VisNode m : other) {
                    float d = n != null ? n.distance(m) : 0.0F;
                    // only a strictly nearer pair replaces the best so far
                    if (minOther == null || d < minDistance) {
                        minDistance = d;
                        minOther = m;
                        minOwn = n;
                    }
                }
            }
        }
        // The result holds the other end first and the own end second; Main marks both, so the
        // order does not matter there.
        if (minOther != null) {
            result$.add(minOther);
            result$.add(minOwn);
        }
        return result$;
    }

    /**
     * The limit for DragBehavior when the other end is dragged around fixed: (old x, new x, old y, new y) -> [x, y].
     * The end keeps its distance from fixed, follows the new x and stays on the side of fixed where its old y was;
     * a new x farther from fixed than that distance gives back the old position.
     */
    @Public
    public Function4<Sequence<? extends Float>, Float, Float, Float, Float> getLimitFunction(final VisNode fixed) {
        // the function keeps fixed, so it computes in its own invoke$
        return new Function4<Sequence<? extends Float>, Float, Float, Float, Float>(VisEdge.this, 0) {
            @Override
            public Object invoke$(Object arg1$, Object arg2$, Object[] otherArgs$) {
                // Arguments arrive as old x, new x and old y; otherArgs$[1] is not read, because y
                // is computed from the circle.
                double x = com.sun.javafx.runtime.Util.objectToFloat(arg1$);
                double newX = com.sun.javafx.runtime.Util.objectToFloat(arg2$);
                double y = com.sun.javafx.runtime.Util.objectToFloat(otherArgs$[0]);
                // fixed's position is read on every call, so the circle follows that end if it has
                // moved; a null fixed counts as (0,0).
                double fixedX = fixed != null ? fixed.get$translateX() : 0.0;
                double fixedY = fixed != null ? fixed.get$translateY() : 0.0;
                // length is the dragged end's distance from fixed before the move.
                double length = Math.sqrt((x - fixedX) * (x - fixedX) + (y - fixedY) * (y - fixedY));
                FloatArraySequence point = new FloatArraySequence(2);
                // Example: with fixed at (0,0) and the old end at (0,100), length is 100, so a new
                // x of 120 lies off the circle and the result is [0, 100].
                if (Math.abs(newX - fixedX) > length) {
                    point.add((float) x);
                    point.add((float) y);
                    return point;
                }
                // Same example with a new x of 60: height = sqrt(100² - 60²) = 80, and the old y
                // of 100 is not below 0, so the result is [60, 80]. Math.max stops rounding from
                // giving a negative root when |newX - fixedX| equals length.
                double height = Math.sqrt(Math.max(0.0, length * length - (newX - fixedX) * (newX - fixedX)));
                point.add((float) newX);
                // An old y equal to fixedY takes the + side.
                point.add((float) (y < fixedY ? fixedY - height : fixedY + height));
                return point;
            }
        };
    }

    /** The line that IOHelper stores: "translateX,translateY;number,x,y;number,x,y" for the edge, a and b. */
    @Public
    public String toDataString() {
        // Each end is written as its number followed by the node itself formatted with %s; a
        // missing node gives number 0 and the word null.
        return String.format("%s,%s;%s,%s;%s,%s", Float.valueOf(get$translateX()), Float.valueOf(get$translateY()),
                Integer.valueOf(get$a() != null ? get$a().get$number() : 0), get$a(),
                Integer.valueOf(get$b() != null ? get$b().get$number() : 0), get$b());
    }

    /** The edge that toDataString() describes. */
    @Static
    @Public
    public static VisEdge fromDataString(String data) {
        // Example "280.0,120.0;3,0.0,0.0;4,100.0,0.0": the translation is (280,120), a is node 3
        // at (0,0) and b is node 4 at (100,0). Fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a bad number throws NumberFormatException.
        String[] parts = data.split(";");
        String[] translation = parts[0].split(",");
        // Both ends are fully built before the edge, so the loop can pass them straight to set$a
        // and set$b.
        VisNode startNode = nodeFromData(parts[1]);
        VisNode endNode = nodeFromData(parts[2]);
        VisEdge edge = new VisEdge(true);
        edge.initVars$();
        edge.varChangeBits$(VOFF$a, -1, 8);
        edge.varChangeBits$(VOFF$b, -1, 8);
        edge.varChangeBits$(Node.VOFF$translateX, -1, 8);
        edge.varChangeBits$(Node.VOFF$translateY, -1, 8);
        int count = edge.count$();
        // map reads a, b, translateX and translateY as 1 to 4, so VisEdge's own defaults for a and
        // b never run here.
        short[] map = GETMAP$taltelin$VisEdge();
        for (int i = 0; i < count; i++) {
            edge.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    edge.set$a(startNode);
                    break;
                case 2:
                    edge.set$b(endNode);
                    break;
                case 3:
                    edge.set$translateX(Float.parseFloat(translation[0]));
                    break;
                case 4:
                    edge.set$translateY(Float.parseFloat(translation[1]));
                    break;
                default:
                    edge.applyDefaults$(i);
                    break;
            }
        }
        edge.complete$();
        return edge;
    }

    // A node from "number,x,y".
    @ScriptPrivate
    @Static
    public static VisNode nodeFromData(String data) {
        // fields[0] is the node number and fields[1] and [2] are its x and y; a missing field
        // throws ArrayIndexOutOfBoundsException.
        String[] fields = data.split(",");
        VisNode node = new VisNode(true);
        node.initVars$();
        node.varChangeBits$(VisNode.VOFF$number, -1, 8);
        node.varChangeBits$(Node.VOFF$translateX, -1, 8);
        node.varChangeBits$(Node.VOFF$translateY, -1, 8);
        int count = node.count$();
        // map reads number, translateX and translateY as 1 to 3.
        short[] map = GETMAP$taltelin$VisNode();
        for (int i = 0; i < count; i++) {
            node.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    node.set$number(Integer.parseInt(fields[0]));
                    break;
                case 2:
                    node.set$translateX(Float.parseFloat(fields[1]));
                    break;
                case 3:
                    node.set$translateY(Float.parseFloat(fields[2]));
                    break;
                default:
                    node.applyDefaults$(i);
                    break;
            }
        }
        node.complete$();
        return node;
    }

    /**
     * Built once, on first request; create() reads Line's six given variables as 1 to 6.
     */
    public static short[] GETMAP$javafx$scene$shape$Line() {
        return MAP$javafx$scene$shape$Line == null
                ? (MAP$javafx$scene$shape$Line = FXBase.makeInitMap$(Line.VCNT$(),
                new int[]{Line.VOFF$startX, Line.VOFF$startY, Line.VOFF$endX, Line.VOFF$endY, Line.VOFF$stroke, Line.VOFF$strokeWidth}))
                : MAP$javafx$scene$shape$Line;
    }

    public static short[] GETMAP$taltelin$VisNode() {
        return MAP$taltelin$VisNode == null
                ? (MAP$taltelin$VisNode = FXBase.makeInitMap$(VisNode.VCNT$(),
                new int[]{VisNode.VOFF$number, VisNode.VOFF$translateX, VisNode.VOFF$translateY}))
                : MAP$taltelin$VisNode;
    }

    /**
     * VOFF$translateX and VOFF$translateY are inherited from Node, and the map spans the edge's
     * full variable count from VCNT$().
     */
    public static short[] GETMAP$taltelin$VisEdge() {
        return MAP$taltelin$VisEdge == null
                ? (MAP$taltelin$VisEdge = FXBase.makeInitMap$(VCNT$(),
                new int[]{VOFF$a, VOFF$b, VOFF$translateX, VOFF$translateY}))
                : MAP$taltelin$VisEdge;
    }
}
