/* Stand-in for the JavaFX 1.x runtime (stubs/): the base of the scene graph, with a translation, an opacity,
 * mouse handlers, its parent and the layout bounds that a subclass computes. */
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.scene.input.MouseEvent;

public abstract class Node extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$translateX;
    public static int VOFF$translateY;
    public static int VOFF$opacity;
    public static int VOFF$layoutBounds;
    public static int VOFF$onMousePressed;
    public static int VOFF$onMouseDragged;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = FXBase.VCNT$() + 6;
            VOFF$translateX = count - 6;
            VOFF$translateY = count - 5;
            VOFF$opacity = count - 4;
            VOFF$layoutBounds = count - 3;
            VOFF$onMousePressed = count - 2;
            VOFF$onMouseDragged = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Node(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    // the group or custom node that holds this node
    Node $parent;

    // null until a subclass computes it; its dependents are told when it changes
    protected Bounds $layoutBounds;

    @Public
    @SourceName("translateX")
    public float $translateX;
    public short VFLG$translateX = 1;

    public float get$translateX() {
        return $translateX;
    }

    public float set$translateX(float newValue) {
        if ((VFLG$translateX & 0x200) != 0) {
            restrictSet$(VFLG$translateX);
        }
        float oldValue = $translateX;
        int oldFlags = VFLG$translateX;
        VFLG$translateX |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$translateX(97);
            $translateX = newValue;
            invalidate$translateX(94);
        }
        VFLG$translateX = (short) (VFLG$translateX & ~7 | 1);
        return $translateX;
    }

    public void invalidate$translateX(int phase$) {
        int state = VFLG$translateX & 0x7;
        if ((state & phase$) == state) {
            VFLG$translateX = (short) (VFLG$translateX & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$translateX, phase$);
        }
    }

    @Public
    @SourceName("translateY")
    public float $translateY;
    public short VFLG$translateY = 1;

    public float get$translateY() {
        return $translateY;
    }

    public float set$translateY(float newValue) {
        if ((VFLG$translateY & 0x200) != 0) {
            restrictSet$(VFLG$translateY);
        }
        float oldValue = $translateY;
        int oldFlags = VFLG$translateY;
        VFLG$translateY |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$translateY(97);
            $translateY = newValue;
            invalidate$translateY(94);
        }
        VFLG$translateY = (short) (VFLG$translateY & ~7 | 1);
        return $translateY;
    }

    public void invalidate$translateY(int phase$) {
        int state = VFLG$translateY & 0x7;
        if ((state & phase$) == state) {
            VFLG$translateY = (short) (VFLG$translateY & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$translateY, phase$);
        }
    }

    @Public
    @SourceName("opacity")
    public float $opacity = 1.0f;
    public short VFLG$opacity = 1;

    public float get$opacity() {
        return $opacity;
    }

    public float set$opacity(float newValue) {
        if ((VFLG$opacity & 0x200) != 0) {
            restrictSet$(VFLG$opacity);
        }
        float oldValue = $opacity;
        int oldFlags = VFLG$opacity;
        VFLG$opacity |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$opacity(97);
            $opacity = newValue;
            invalidate$opacity(94);
        }
        VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
        return $opacity;
    }

    public void invalidate$opacity(int phase$) {
        int state = VFLG$opacity & 0x7;
        if ((state & phase$) == state) {
            VFLG$opacity = (short) (VFLG$opacity & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$opacity, phase$);
        }
    }

    /**
     * Node never computes layout bounds itself, so this is null unless a subclass overrides it, as
     * Text does; JavaFX 1.x computes layoutBounds for every kind of node.
     */
    public Bounds get$layoutBounds() {
        return $layoutBounds;
    }

    @Public
    @SourceName("onMousePressed")
    public Function1<Void, ? super MouseEvent> $onMousePressed;
    public short VFLG$onMousePressed = 1;

    public Function1<Void, ? super MouseEvent> get$onMousePressed() {
        return $onMousePressed;
    }

    public Function1<Void, ? super MouseEvent> set$onMousePressed(Function1<Void, ? super MouseEvent> newValue) {
        if ((VFLG$onMousePressed & 0x200) != 0) {
            restrictSet$(VFLG$onMousePressed);
        }
        Function1<Void, ? super MouseEvent> oldValue = $onMousePressed;
        int oldFlags = VFLG$onMousePressed;
        VFLG$onMousePressed |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$onMousePressed(97);
            $onMousePressed = newValue;
            invalidate$onMousePressed(94);
        }
        VFLG$onMousePressed = (short) (VFLG$onMousePressed & ~7 | 1);
        return $onMousePressed;
    }

    public void invalidate$onMousePressed(int phase$) {
        int state = VFLG$onMousePressed & 0x7;
        if ((state & phase$) == state) {
            VFLG$onMousePressed = (short) (VFLG$onMousePressed & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$onMousePressed, phase$);
        }
    }

    @Public
    @SourceName("onMouseDragged")
    public Function1<Void, ? super MouseEvent> $onMouseDragged;
    public short VFLG$onMouseDragged = 1;

    public Function1<Void, ? super MouseEvent> get$onMouseDragged() {
        return $onMouseDragged;
    }

    public Function1<Void, ? super MouseEvent> set$onMouseDragged(Function1<Void, ? super MouseEvent> newValue) {
        if ((VFLG$onMouseDragged & 0x200) != 0) {
            restrictSet$(VFLG$onMouseDragged);
        }
        Function1<Void, ? super MouseEvent> oldValue = $onMouseDragged;
        int oldFlags = VFLG$onMouseDragged;
        VFLG$onMouseDragged |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$onMouseDragged(97);
            $onMouseDragged = newValue;
            invalidate$onMouseDragged(94);
        }
        VFLG$onMouseDragged = (short) (VFLG$onMouseDragged & ~7 | 1);
        return $onMouseDragged;
    }

    public void invalidate$onMouseDragged(int phase$) {
        int state = VFLG$onMouseDragged & 0x7;
        if ((state & phase$) == state) {
            VFLG$onMouseDragged = (short) (VFLG$onMouseDragged & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$onMouseDragged, phase$);
        }
    }

    // Adds the translations of this node and of all its parents.
    public Point2D localToScene(float x, float y) {
        // Only translateX and translateY are summed. The JavaFX 1.x localToScene also applies each
        // node's layoutX, layoutY, scale, rotation and transforms, so this stub gives other scene
        // points for a node that uses any of them.
        for (Node node = this; node != null; node = node.$parent) {
            x += node.get$translateX();
            y += node.get$translateY();
        }
        return new Point2D(x, y);
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$translateX = (short) (VFLG$translateX & ~clearBits | setBits);
            case -5:
                return VFLG$translateY = (short) (VFLG$translateY & ~clearBits | setBits);
            case -4:
                return VFLG$opacity = (short) (VFLG$opacity & ~clearBits | setBits);
            case -2:
                return VFLG$onMousePressed = (short) (VFLG$onMousePressed & ~clearBits | setBits);
            case -1:
                return VFLG$onMouseDragged = (short) (VFLG$onMouseDragged & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
}
