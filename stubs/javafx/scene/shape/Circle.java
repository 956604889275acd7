/* Stand-in for the JavaFX 1.x runtime (stubs/): a circle around the origin. */
package javafx.scene.shape;

import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Circle does not override get$layoutBounds, so its layout bounds stay null in this stub, while
 * JavaFX 1.x derives them from the circle's geometry.
 */
public class Circle extends Shape {
    private static int VCNT$ = -1;
    public static int VOFF$radius;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Shape.VCNT$() + 1;
            VOFF$radius = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Circle(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    @SourceName("radius")
    public float $radius;
    public short VFLG$radius = 1;

    public float get$radius() {
        return $radius;
    }

    public float set$radius(float newValue) {
        if ((VFLG$radius & 0x200) != 0) {
            restrictSet$(VFLG$radius);
        }
        float oldValue = $radius;
        int oldFlags = VFLG$radius;
        VFLG$radius |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$radius(97);
            $radius = newValue;
            invalidate$radius(94);
        }
        VFLG$radius = (short) (VFLG$radius & ~7 | 1);
        return $radius;
    }

    public void invalidate$radius(int phase$) {
        int state = VFLG$radius & 0x7;
        if ((state & phase$) == state) {
            VFLG$radius = (short) (VFLG$radius & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$radius, phase$);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$radius = (short) (VFLG$radius & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
}
