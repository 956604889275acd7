/*
 * Builds a window titled Matchstick with three sticks on a 600 by 400 scene, plus Save and Load
 * texts and a notification on a row below them. javafx$run$ fills the script variables in a fixed
 * order through Main$Script.applyDefaults$. Drag behaviors are attached to each stick after the
 * sticks exist and before their group is built, and the stage comes last because it reads the
 * group, both texts and the notification. Presses on Save and Load reach Main$Script.invoke$ by
 * number, and Load replaces the shared $sticks sequence, wires up the new sticks and refills the
 * group. The static $ fields are the state that all these methods share.
 */
package taltelin;

import com.sun.javafx.functions.Function1;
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

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.stage.Stage;

/* ********************************
 *  The start: a window with three sticks,
 *  "Save", "Load" and a notification
     ******************************** */
@Public public class Main extends FXBase implements FXObject {
  /**
   * Init maps for the builders below, each built on first request by its GETMAP$ method and reused
   * afterwards.
   */
  static short[] dragMap;
  static short[] textMap;
  static short[] notificationMap;
  static short[] sceneMap;
  static short[] stageMap;
  /**
   * Empty until javafx$run$ applies its default; a Load that finds sticks replaces it.
   */
  @ScriptPrivate @Static @SourceName("sticks") public static Sequence<? extends VisEdge> $sticks = (Sequence) TypeInfo.getTypeInfo().emptySequence;
  @ScriptPrivate @Static @SourceName("sticksGroup") public static Group $sticksGroup;
  @ScriptPrivate @Static @SourceName("notification") public static Notification $notification;
  @ScriptPrivate @Static @SourceName("ioHelper") public static IOHelper $ioHelper;
  @ScriptPrivate @Static @SourceName("saveText") public static Text $saveText;
  @ScriptPrivate @Static @SourceName("loadText") public static Text $loadText;
  @ScriptPrivate @Static @SourceName("stage") public static Stage $stage;
  /**
   * The one script instance, initialized when Main loads: its applyDefaults$ builds each script
   * variable, and its invoke$ answers the button presses numbered by button().
   */
  public static Main$Script $script$taltelin$Main$ = new Main$Script(false);
  static {$script$taltelin$Main$.initialize$(false);}

    public static short[] GETMAP$taltelin$DragBehavior() {
        if (dragMap == null) {
            // As dragBehavior() reads it, the array covers every DragBehavior variable, with 1 at
            // target's offset and 2 at limits' offset; any other value sends that variable to its
            // default.
            dragMap = FXBase.makeInitMap$(DragBehavior.VCNT$(), new int[]{DragBehavior.VOFF$target, DragBehavior.VOFF$limits});
        }
        return dragMap;
    }
    public static short[] GETMAP$javafx$scene$text$Text() {
        if (textMap == null) {
            // button() reads translateX through onMousePressed here as 1 to 5, in the listed
            // order.
            textMap = FXBase.makeInitMap$(Text.VCNT$(), new int[]{Text.VOFF$translateX, Text.VOFF$translateY, Text.VOFF$font, Text.VOFF$content, Text.VOFF$onMousePressed});
        }
        return textMap;
    }
    public static short[] GETMAP$taltelin$Notification() {
        if (notificationMap == null) {
            // The translate offsets that Notification inherits from Node read as 1 and 2.
            notificationMap = FXBase.makeInitMap$(Notification.VCNT$(), new int[]{Node.VOFF$translateX, Node.VOFF$translateY});
        }
        return notificationMap;
    }
    public static short[] GETMAP$javafx$scene$Scene() {
        if (sceneMap == null) {
            // Width, height and content read as 1, 2 and 3 in the stage default.
            sceneMap = FXBase.makeInitMap$(Scene.VCNT$(), new int[]{Scene.VOFF$width, Scene.VOFF$height, Scene.VOFF$content});
        }
        return sceneMap;
    }
    public static short[] GETMAP$javafx$stage$Stage() {
        if (stageMap == null) {
            // Title and scene read as 1 and 2 in the stage default.
            stageMap = FXBase.makeInitMap$(Stage.VCNT$(), new int[]{Stage.VOFF$title, Stage.VOFF$scene});
        }
        return stageMap;
    }

  /**
   * The flag goes straight to FXBase; Main holds no instance fields.
   */
  public Main(final boolean dummy) {
    super(dummy);
  }
  /**
   * The args are not read and the result is null. Order matters: the behaviors need the sticks,
   * the group takes the current $sticks, and the stage default reads the group, both texts and the
   * notification, which would still be null if the stage came first.
   */
  @Static @Public
public static Object javafx$run$(final Sequence<? extends java.lang.String> args$) {
    // flag each script variable as initializing before applying its default
    Main$Script.VFLG$sticks = (short) (Main$Script.VFLG$sticks & ~0x38 | 8);
    // Builds the three starting sticks; the same flag-then-default pair repeats for each variable
    // below.
    $script$taltelin$Main$.applyDefaults$( Main$Script.VOFF$sticks);
    {
      final Sequence<? extends VisEdge> s$seq = get$sticks();
      final int s$limit = Sequences.size(s$seq);
      // Each stick gets its drag handler and DragBehaviors before the group and stage are built.
      for (int s$index = 0; s$index < s$limit; s$index++) {
        addBehaviors((VisEdge) s$seq.get(s$index));
      }
    }
    Main$Script.VFLG$sticksGroup = (short) (Main$Script.VFLG$sticksGroup & ~0x38 | 8);
    $script$taltelin$Main$.applyDefaults$( Main$Script.VOFF$sticksGroup);
    Main$Script.VFLG$notification = (short) (Main$Script.VFLG$notification & ~0x38 | 8);
    $script$taltelin$Main$.applyDefaults$( Main$Script.VOFF$notification);
    Main$Script.VFLG$ioHelper = (short) (Main$Script.VFLG$ioHelper & ~0x38 | 8);
    $script$taltelin$Main$.applyDefaults$( Main$Script.VOFF$ioHelper);
    Main$Script.VFLG$saveText = (short) (Main$Script.VFLG$saveText & ~0x38 | 8);
    $script$taltelin$Main$.applyDefaults$( Main$Script.VOFF$saveText);
    Main$Script.VFLG$loadText = (short) (Main$Script.VFLG$loadText & ~0x38 | 8);
    $script$taltelin$Main$.applyDefaults$( Main$Script.VOFF$loadText);
    // Last, because its scene content reads the group, both texts and the notification built
    // above.
    Main$Script.VFLG$stage = (short) (Main$Script.VFLG$stage & ~0x38 | 8);
    $script$taltelin$Main$.applyDefaults$( Main$Script.VOFF$stage);
    return null;
  }

  // A stick drag selects the nearest ends; the stick and each of its ends get a DragBehavior.
  @ScriptPrivate @Static
  public static void addBehaviors(final VisEdge stick) {
    // Null entries in a stick list are skipped without error.
    if (stick == null) {
      return;
    }
    // the handler keeps stick, so it runs in its own invoke$
    stick.set$onMouseDragged(new Function1<Void, MouseEvent>($script$taltelin$Main$, 0) {
      @Override
      public Object invoke$(final Object arg1$, final Object arg2$, final Object[] otherArgs$) {
        // Runs on every drag event of the stick, so the selection is redone as the stick moves.
        selectNearest(stick);
        return null;
      }
    });
    // The stick as a whole drags with no limit function.
    dragBehavior(stick, null);
    // Each end is held on a circle around the opposite end, so dragging it keeps the stick's
    // length. The function reads the fixed end's position on each call, so it stays correct after
    // that end moves.
    dragBehavior(stick.get$a(), stick.getLimitFunction(stick.get$b()));
    dragBehavior(stick.get$b(), stick.getLimitFunction(stick.get$a()));
  }

  // DragBehavior { target: target, limits: [limit] }, or without limits when limit is null.
  @ScriptPrivate @Static
  public static DragBehavior dragBehavior(final Node target, final Function4<Sequence<? extends java.lang.Float>, java.lang.Float, java.lang.Float, java.lang.Float, java.lang.Float> limit) {
    // Same build steps as every builder here: initVars$, mark the variables given, visit every
    // variable once, then complete$.
    final DragBehavior drag = new DragBehavior(true);
    drag.initVars$();
    // A clear mask of -1 replaces the flag word outright, so target's flags become 8. limits gets
    // 136, the value also passed for the Group and Scene content sequences.
    drag.varChangeBits$(DragBehavior.VOFF$target, -1, 8);
    if (limit != null) {
      drag.varChangeBits$(DragBehavior.VOFF$limits, -1, 136);
    }
    final int count = drag.count$();
    final short[] map = GETMAP$taltelin$DragBehavior();
    // The loop ORs 8 into each variable's flags, then either sets the variable from the arguments
    // or lets DragBehavior default it.
    for (int i = 0; i < count; ++i) {
      drag.varChangeBits$(i, 0, 8);
      // With a null limit, the limits slot also falls to its default.
      if (map[i] == 1) {
        drag.set$target(target);
      } else if (map[i] == 2 && limit != null) {
        // A one-element sequence that wraps the single limit, such as the circle function from
        // getLimitFunction.
        final ObjectArraySequence<Function4<Sequence<? extends java.lang.Float>, java.lang.Float, java.lang.Float, java.lang.Float, java.lang.Float>> limits = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        limits.add(limit);
        Sequences.set(drag, DragBehavior.VOFF$limits, limits);
      } else {
        drag.applyDefaults$(i);
      }
    }
    // complete$ runs only after every variable has been visited.
    drag.complete$();
    return drag;
  }

  // Clears select on every end, then sets it on the nearest pair of ends between stick and the others.
  @ScriptPrivate @Static
  public static void selectNearest(final VisEdge stick) {
    final Sequence<? extends VisEdge> s$seq = get$sticks();
    final int s$limit = Sequences.size(s$seq);
    for (int s$index = 0; s$index < s$limit; s$index++) {
      final VisEdge s = (VisEdge) s$seq.get(s$index);
      // Both ends of every stick are cleared, this stick's included, so only the new pair stays
      // marked.
      if (s != null && s.get$a() != null) {s.get$a().set$select(false);}
      if (s != null && s.get$b() != null) {s.get$b().set$select(false);}
    }
    // Yields [other end, own end], or an empty sequence when there is no other stick, in which
    // case a lone stick leaves nothing selected.
    final Sequence<? extends VisNode> n$seq = stick.getMinDistanceNode(get$sticks());
    final int n$limit = Sequences.size(n$seq);
    for (int n$index = 0; n$index < n$limit; n$index++) {
      final VisNode n = (VisNode) n$seq.get(n$index);
      if (n != null) {n.set$select(true);}
    }
  }

  // Text { translateX: x, translateY: 380, font: Font { size: 20 }, content: content, onMousePressed: function }
  @ScriptPrivate @Static
  public static Text button(final java.lang.String content, final float x, final int function) {
    // A fresh 20-point font for each button; Font's variables are matched by offset directly,
    // without an init map.
    final Font font = new Font(true);
    font.initVars$();
    font.varChangeBits$(Font.VOFF$size, -1, 8);
    final int fontCount = font.count$();
    for (int i = 0; i < fontCount; ++i) {
      font.varChangeBits$(i, 0, 8);
      if (i == Font.VOFF$size) {
        font.set$size(20.0F);
      } else {
        font.applyDefaults$(i);
      }
    }
    font.complete$();
    // Called from the Save and Load defaults with x 20 and 100, so both sit at y 380, left of the
    // notification at x 220.
    final Text text = new Text(true);
    text.initVars$();
    text.varChangeBits$(Text.VOFF$translateX, -1, 8);
    text.varChangeBits$(Text.VOFF$translateY, -1, 8);
    text.varChangeBits$(Text.VOFF$font, -1, 8);
    text.varChangeBits$(Text.VOFF$content, -1, 8);
    text.varChangeBits$(Text.VOFF$onMousePressed, -1, 8);
    final int count = text.count$();
    final short[] map = GETMAP$javafx$scene$text$Text();
    for (int i = 0; i < count; ++i) {
      text.varChangeBits$(i, 0, 8);
      switch (map[i]) {
        case 1:
          text.set$translateX(x);
          break;
        case 2:
          text.set$translateY(380.0F);
          break;
        case 3:
          text.set$font(font);
          break;
        case 4:
          text.set$content(content);
          break;
        case 5:
          // The Function1 carries only the script and the number. A press calls the script's
          // invoke$ with that number, so 1 runs Save and 2 runs Load.
          text.set$onMousePressed(new Function1<Void, MouseEvent>($script$taltelin$Main$, function));
          break;
        default:
          text.applyDefaults$(i);
          break;
      }
    }
    text.complete$();
    return text;
  }

  /**
   * These getters return the current field, so they give null (or the empty sequence, for sticks)
   * before javafx$run$ has run.
   */
  public static Sequence<? extends VisEdge> get$sticks() {
    return $sticks;
  }
  public static Group get$sticksGroup() {
    return $sticksGroup;
  }
  public static Notification get$notification() {
    return $notification;
  }
  public static IOHelper get$ioHelper() {
    return $ioHelper;
  }
  public static Stage get$stage() {
    return $stage;
  }
  /**
   * Holds the offsets and flag words of Main's seven script variables and dispatches default
   * building and button presses by number.
   */
  @Public  @Static  public static class Main$Script extends FXBase implements FXObject {
    public static final int VOFF$sticks = 0;
    public static final int VOFF$sticksGroup = 1;
    public static final int VOFF$notification = 2;
    public static final int VOFF$ioHelper = 3;
    public static final int VOFF$saveText = 4;
    public static final int VOFF$loadText = 5;
    public static final int VOFF$stage = 6;
    /**
     * Starting flag words. javafx$run$ applies & ~0x38 | 8 to each: 161 & ~56 = 129, and 129 | 8 =
     * 137; likewise 33 becomes 9.
     */
    public static short VFLG$sticks = 161;
    public static short VFLG$sticksGroup = 33;
    public static short VFLG$notification = 33;
    public static short VFLG$ioHelper = 33;
    public static short VFLG$saveText = 33;
    public static short VFLG$loadText = 33;
    public static short VFLG$stage = 33;
      /**
       * Seven variables, VOFF$sticks 0 through VOFF$stage 6; count$ gives the same number for the
       * instance.
       */
      public static int VCNT$() {return 7;}
      public int count$() {return 7;}
      @Override
      public void applyDefaults$(final int varNum) {
        // Checks the same 0x38 bits that javafx$run$ sets to 8 just before each call.
        if (varTestBits$(varNum, 56, 8)) {
          switch (varNum) {
            case VOFF$sticks:
            {
              final ObjectArraySequence<VisEdge> sticks = new ObjectArraySequence<VisEdge>(3, TypeInfo.<VisEdge>getTypeInfo());
              // Each string holds the edge translation, then number,x,y for end a and for end b.
              // The sticks stand at x 120, 280 and 440 on y 120, with a at (0,0) and b at (0,100),
              // (100,0) and (70,70): vertical, horizontal and diagonal.
              sticks.add(VisEdge.fromDataString("120.0,120.0;1,0.0,0.0;2,0.0,100.0"));
              sticks.add(VisEdge.fromDataString("280.0,120.0;3,0.0,0.0;4,100.0,0.0"));
              sticks.add(VisEdge.fromDataString("440.0,120.0;5,0.0,0.0;6,70.0,70.0"));
              $sticks = (Sequence) Sequences.incrementSharing(sticks);
              break;
            }

            case VOFF$sticksGroup:
            {
              final Group group = new Group(true);
              group.initVars$();
              // Content is set from the current sticks when the group is built, so a later Load
              // must refill it, as invoke$ does.
              group.varChangeBits$(Group.VOFF$content, -1, 136);
              final int count = group.count$();
              for (int i = 0; i < count; ++i) {
                group.varChangeBits$(i, 0, 8);
                if (i == Group.VOFF$content) {
                  Sequences.set(group, Group.VOFF$content, get$sticks());
                }
                else {
                  group.applyDefaults$(i);
                }
              }
              group.complete$();
              $sticksGroup = group;
              break;
            }

            case VOFF$notification:
            {
              final Notification notification = new Notification(true);
              notification.initVars$();
              notification.varChangeBits$(Node.VOFF$translateX, -1, 8);
              notification.varChangeBits$(Node.VOFF$translateY, -1, 8);
              final int count = notification.count$();
              final short[] map = Main.GETMAP$taltelin$Notification();
              for (int i = 0; i < count; ++i) {
                notification.varChangeBits$(i, 0, 8);
                switch (map[i]) {
                  case 1:
                  {
                    // Placed on the button row at y 380, right of Save (20) and Load (100).
                    notification.set$translateX(220.0F);
                    break;
                  }

                  case 2:
                  {
                    notification.set$translateY(380.0F);
                    break;
                  }

                  default:
                  {
                    notification.applyDefaults$(i);
                    break;
                  }

                }
              }
              notification.complete$();
              $notification = notification;
              break;
            }

            case VOFF$ioHelper:
            {
              // Built with the no-argument constructor, without the init loop.
              $ioHelper = new IOHelper();
              break;
            }

            case VOFF$saveText:
            {
              // Numbers 1 and 2 given here are the cases that invoke$ dispatches on.
              $saveText = Main.button("Save", 20.0F, 1);
              break;
            }

            case VOFF$loadText:
            {
              $loadText = Main.button("Load", 100.0F, 2);
              break;
            }

            case VOFF$stage:
            {
              // This order sets the stacking: sticks at the back, then Save, Load and the
              // notification. All four must already exist.
              final ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(4, TypeInfo.<Node>getTypeInfo());
              content.add(get$sticksGroup());
              content.add($saveText);
              content.add($loadText);
              content.add(get$notification());
              final Scene scene = new Scene(true);
              scene.initVars$();
              scene.varChangeBits$(Scene.VOFF$width, -1, 8);
              scene.varChangeBits$(Scene.VOFF$height, -1, 8);
              scene.varChangeBits$(Scene.VOFF$content, -1, 136);
              {
                final int count = scene.count$();
                final short[] map = Main.GETMAP$javafx$scene$Scene();
                for (int i = 0; i < count; ++i) {
                  scene.varChangeBits$(i, 0, 8);
                  switch (map[i]) {
                    case 1:
                    {
                      // The scene is 600 by 400, so the button row at y 380 lies 20 above its
                      // bottom edge.
                      scene.set$width(600.0F);
                      break;
                    }

                    case 2:
                    {
                      scene.set$height(400.0F);
                      break;
                    }

                    case 3:
                    {
                      Sequences.set(scene, Scene.VOFF$content, content);
                      break;
                    }

                    default:
                    {
                      scene.applyDefaults$(i);
                      break;
                    }

                  }
                }
                scene.complete$();
              }
              final Stage stage = new Stage(true);
              stage.initVars$();
              stage.varChangeBits$(Stage.VOFF$title, -1, 8);
              stage.varChangeBits$(Stage.VOFF$scene, -1, 8);
              {
                final int count = stage.count$();
                final short[] map = Main.GETMAP$javafx$stage$Stage();
                for (int i = 0; i < count; ++i) {
                  stage.varChangeBits$(i, 0, 8);
                  switch (map[i]) {
                    case 1:
                    {
                      stage.set$title("Matchstick");
                      break;
                    }

                    case 2:
                    {
                      stage.set$scene(scene);
                      break;
                    }

                    default:
                    {
                      stage.applyDefaults$(i);
                      break;
                    }

                  }
                }
                stage.complete$();
              }
              $stage = stage;
              break;
            }

            default:
            {
              // Offsets outside the seven belong to FXBase.
              super.applyDefaults$(varNum);
              break;
            }

          }
        }
      }

      // 1: a press of "Save", 2: a press of "Load"
      @Override
      public Object invoke$(final int number, final Object arg1$, final Object arg2$, final Object[] otherArgs$) {
        switch (number) {
          case 1:
          {
            // A null ioHelper counts as 0 saved, and the message still appears, for example "0
            // sticks saved".
            final int saved = get$ioHelper() != null ? get$ioHelper().save(get$sticks()) : 0;
            if (get$notification() != null) {get$notification().set$content(String.format("%s sticks saved", saved));}
            return null;
          }

          case 2:
          {
            // A null ioHelper yields the empty sequence, so it acts like a load that found
            // nothing.
            final Sequence<? extends VisEdge> loaded = get$ioHelper() != null ? get$ioHelper().load() : (Sequence) TypeInfo.getTypeInfo().emptySequence;
            // An empty load leaves the sticks, the group and the message untouched.
            if (Sequences.size(loaded) == 0) {
              return null;
            }
            // The loaded sequence replaces $sticks, and the new sticks get their behaviors before
            // they enter the group.
            $sticks = (Sequence) Sequences.set(get$sticks(), loaded);
            // s$limit is also the count that is reported, so 3 loaded sticks give "3 sticks
            // loaded".
            final int s$limit = Sequences.size(get$sticks());
            for (int s$index = 0; s$index < s$limit; s$index++) {
              addBehaviors((VisEdge) get$sticks().get(s$index));
            }
            // Without this the window would keep showing the old sticks, because the group's
            // content was set from the old sequence.
            if (get$sticksGroup() != null) {Sequences.set(get$sticksGroup(), Group.VOFF$content, get$sticks());}
            if (get$notification() != null) {get$notification().set$content(String.format("%s sticks loaded", s$limit));}
            return null;
          }

          default:
          {
            // Any other number goes to FXBase.
            return super.invoke$(number, arg1$, arg2$, otherArgs$);
          }

        }
      }

      /**
       * Clears clearBits, then sets setBits in one variable's flag word and returns the new word.
       * For example, 33 with clear 0x38 and set 8 gives 33 & ~56 = 1, then 1 | 8 = 9. A clear of
       * -1 makes the result exactly setBits.
       */
      @Override
      public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum) {
          case VOFF$sticks:
          {
            return VFLG$sticks = (short) (VFLG$sticks & ~clearBits | setBits);
          }

          case VOFF$sticksGroup:
          {
            return VFLG$sticksGroup = (short) (VFLG$sticksGroup & ~clearBits | setBits);
          }

          case VOFF$notification:
          {
            return VFLG$notification = (short) (VFLG$notification & ~clearBits | setBits);
          }

          case VOFF$ioHelper:
          {
            return VFLG$ioHelper = (short) (VFLG$ioHelper & ~clearBits | setBits);
          }

          case VOFF$saveText:
          {
            return VFLG$saveText = (short) (VFLG$saveText & ~clearBits | setBits);
          }

          case VOFF$loadText:
          {
            return VFLG$loadText = (short) (VFLG$loadText & ~clearBits | setBits);
          }

          case VOFF$stage:
          {
            return VFLG$stage = (short) (VFLG$stage & ~clearBits | setBits);
          }

          default:
          {
            return super.varChangeBits$(varNum, clearBits, setBits);
          }

        }
      }

      /**
       * Called with false when Main loads; the flag goes straight to FXBase.
       */
      public Main$Script(final boolean dummy) {
        super(dummy);
      }
  }

}
