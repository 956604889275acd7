/* Stand-in for the JavaFX 1.x runtime (stubs/): a node drawn with a fill and a stroke. */
package javafx.scene.shape;

import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

/**
 * Holds three variables (fill, stroke and strokeWidth) in slots numbered after Node's, each with
 * its own flag word. The slot count is worked out once, on the first call of VCNT$(). Each setter
 * marks its variable and calls its invalidate method before and after storing the new value. The
 * invalidate method passes the change on to dependents through Node's notifyDependents$, and
 * varChangeBits$ picks a variable's flags by its slot offset.
 */
public abstract class Shape extends Node {
    private static int VCNT$ = -1;
    public static int VOFF$fill;
    public static int VOFF$stroke;
    public static int VOFF$strokeWidth;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Node.VCNT$() + 3;
            VOFF$fill = count - 3;
            VOFF$stroke = count - 2;
            VOFF$strokeWidth = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Shape(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    @SourceName("fill")
    public Paint $fill = Color.get$BLACK();
    public short VFLG$fill = 1;

    public Paint get$fill() {
        return $fill;
    }

    public Paint set$fill(Paint newValue) {
        if ((VFLG$fill & 0x200) != 0) {
            restrictSet$(VFLG$fill);
        }
        Paint oldValue = $fill;
        int oldFlags = VFLG$fill;
        VFLG$fill |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$fill(97);
            $fill = newValue;
            invalidate$fill(94);
            onReplace$fill(oldValue, newValue);
        }
        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
        return $fill;
    }

    public void invalidate$fill(int phase$) {
        int state = VFLG$fill & 0x7;
        if ((state & phase$) == state) {
            VFLG$fill = (short) (VFLG$fill & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$fill, phase$);
        }
    }

    public void onReplace$fill(Paint oldValue, Paint newValue) {
    }

    @Public
    @SourceName("stroke")
    public Paint $stroke;
    public short VFLG$stroke = 1;

    public Paint get$stroke() {
        return $stroke;
    }

    public Paint set$stroke(Paint newValue) {
        if ((VFLG$stroke & 0x200) != 0) {
            restrictSet$(VFLG$stroke);
        }
        Paint oldValue = $stroke;
        int oldFlags = VFLG$stroke;
        VFLG$stroke |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$stroke(97);
            $stroke = newValue;
            invalidate$stroke(94);
        }
        VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
        return $stroke;
    }

    public void invalidate$stroke(int phase$) {
        int state = VFLG$stroke & 0x7;
        if ((state & phase$) == state) {
            VFLG$stroke = (short) (VFLG$stroke & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$stroke, phase$);
        }
    }

    @Public
    @SourceName("strokeWidth")
    public float $strokeWidth = 1.0f;
    public short VFLG$strokeWidth = 1;

    public float get$strokeWidth() {
        return $strokeWidth;
    }

    public float set$strokeWidth(float newValue) {
        if ((VFLG$strokeWidth & 0x200) != 0) {
            restrictSet$(VFLG$strokeWidth);
        }
        float oldValue = $strokeWidth;
        int oldFlags = VFLG$strokeWidth;
        VFLG$strokeWidth |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$strokeWidth(97);
            $strokeWidth = newValue;
            invalidate$strokeWidth(94);
        }
        VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | 1);
        return $strokeWidth;
    }

    public void invalidate$strokeWidth(int phase$) {
        int state = VFLG$strokeWidth & 0x7;
        if ((state & phase$) == state) {
            VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$strokeWidth, phase$);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
            case -2:
                return VFLG$stroke = (short) (VFLG$stroke & ~clearBits | setBits);
            case -1:
                return VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
}
