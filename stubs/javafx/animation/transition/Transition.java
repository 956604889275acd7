/* Stand-in for the JavaFX 1.x runtime (stubs/): an animation of a node, with an action called when it ends. */
package javafx.animation.transition;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.animation.Timeline;
import javafx.scene.Node;

public abstract class Transition extends Timeline {
    private static int VCNT$ = -1;
    public static int VOFF$node;
    public static int VOFF$action;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Timeline.VCNT$() + 2;
            VOFF$node = count - 2;
            VOFF$action = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Transition(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    @SourceName("node")
    public Node $node;
    public short VFLG$node = 1;

    public Node get$node() {
        return $node;
    }

    public Node set$node(Node newValue) {
        if ((VFLG$node & 0x200) != 0) {
            restrictSet$(VFLG$node);
        }
        Node oldValue = $node;
        int oldFlags = VFLG$node;
        VFLG$node |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$node(97);
            $node = newValue;
            invalidate$node(94);
        }
        VFLG$node = (short) (VFLG$node & ~7 | 1);
        return $node;
    }

    public void invalidate$node(int phase$) {
        int state = VFLG$node & 0x7;
        if ((state & phase$) == state) {
            VFLG$node = (short) (VFLG$node & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$node, phase$);
        }
    }

    @Public
    @SourceName("action")
    public Function0<Void> $action;
    public short VFLG$action = 1;

    public Function0<Void> get$action() {
        return $action;
    }

    public Function0<Void> set$action(Function0<Void> newValue) {
        if ((VFLG$action & 0x200) != 0) {
            restrictSet$(VFLG$action);
        }
        Function0<Void> oldValue = $action;
        int oldFlags = VFLG$action;
        VFLG$action |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$action(97);
            $action = newValue;
            invalidate$action(94);
        }
        VFLG$action = (short) (VFLG$action & ~7 | 1);
        return $action;
    }

    public void invalidate$action(int phase$) {
        int state = VFLG$action & 0x7;
        if ((state & phase$) == state) {
            VFLG$action = (short) (VFLG$action & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$action, phase$);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$node = (short) (VFLG$node & ~clearBits | setBits);
            case -1:
                return VFLG$action = (short) (VFLG$action & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
}
