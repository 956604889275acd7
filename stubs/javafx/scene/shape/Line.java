/* Stand-in for the JavaFX 1.x runtime (stubs/): a line from (startX, startY) to (endX, endY). */
package javafx.scene.shape;

import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

public class Line extends Shape {
    private static int VCNT$ = -1;
    public static int VOFF$startX;
    public static int VOFF$startY;
    public static int VOFF$endX;
    public static int VOFF$endY;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Shape.VCNT$() + 4;
            VOFF$startX = count - 4;
            VOFF$startY = count - 3;
            VOFF$endX = count - 2;
            VOFF$endY = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Line(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    @SourceName("startX")
    public float $startX;
    public short VFLG$startX = 1;

    public float get$startX() {
        return $startX;
    }

    public float set$startX(float newValue) {
        if ((VFLG$startX & 0x200) != 0) {
            restrictSet$(VFLG$startX);
        }
        float oldValue = $startX;
        int oldFlags = VFLG$startX;
        VFLG$startX |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$startX(97);
            $startX = newValue;
            invalidate$startX(94);
        }
        VFLG$startX = (short) (VFLG$startX & ~7 | 1);
        return $startX;
    }

    public void invalidate$startX(int phase$) {
        int state = VFLG$startX & 0x7;
        if ((state & phase$) == state) {
            VFLG$startX = (short) (VFLG$startX & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$startX, phase$);
        }
    }

    @Public
    @SourceName("startY")
    public float $startY;
    public short VFLG$startY = 1;

    public float get$startY() {
        return $startY;
    }

    public float set$startY(float newValue) {
        if ((VFLG$startY & 0x200) != 0) {
            restrictSet$(VFLG$startY);
        }
        float oldValue = $startY;
        int oldFlags = VFLG$startY;
        VFLG$startY |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$startY(97);
            $startY = newValue;
            invalidate$startY(94);
        }
        VFLG$startY = (short) (VFLG$startY & ~7 | 1);
        return $startY;
    }

    public void invalidate$startY(int phase$) {
        int state = VFLG$startY & 0x7;
        if ((state & phase$) == state) {
            VFLG$startY = (short) (VFLG$startY & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$startY, phase$);
        }
    }

    @Public
    @SourceName("endX")
    public float $endX;
    public short VFLG$endX = 1;

    public float get$endX() {
        return $endX;
    }

    public float set$endX(float newValue) {
        if ((VFLG$endX & 0x200) != 0) {
            restrictSet$(VFLG$endX);
        }
        float oldValue = $endX;
        int oldFlags = VFLG$endX;
        VFLG$endX |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$endX(97);
            $endX = newValue;
            invalidate$endX(94);
        }
        VFLG$endX = (short) (VFLG$endX & ~7 | 1);
        return $endX;
    }

    public void invalidate$endX(int phase$) {
        int state = VFLG$endX & 0x7;
        if ((state & phase$) == state) {
            VFLG$endX = (short) (VFLG$endX & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$endX, phase$);
        }
    }

    @Public
    @SourceName("endY")
    public float $endY;
    public short VFLG$endY = 1;

    public float get$endY() {
        return $endY;
    }

    public float set$endY(float newValue) {
        if ((VFLG$endY & 0x200) != 0) {
            restrictSet$(VFLG$endY);
        }
        float oldValue = $endY;
        int oldFlags = VFLG$endY;
        VFLG$endY |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$endY(97);
            $endY = newValue;
            invalidate$endY(94);
        }
        VFLG$endY = (short) (VFLG$endY & ~7 | 1);
        return $endY;
    }

    public void invalidate$endY(int phase$) {
        int state = VFLG$endY & 0x7;
        if ((state & phase$) == state) {
            VFLG$endY = (short) (VFLG$endY & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$endY, phase$);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$startX = (short) (VFLG$startX & ~clearBits | setBits);
            case -3:
                return VFLG$startY = (short) (VFLG$startY & ~clearBits | setBits);
            case -2:
                return VFLG$endX = (short) (VFLG$endX & ~clearBits | setBits);
            case -1:
                return VFLG$endY = (short) (VFLG$endY & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
}
