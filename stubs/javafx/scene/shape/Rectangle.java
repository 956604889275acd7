/* Stand-in for the JavaFX 1.x runtime (stubs/): a rectangle, its corners rounded by arcWidth and arcHeight. */
package javafx.scene.shape;

import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

public class Rectangle extends Shape {
    private static int VCNT$ = -1;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$arcWidth;
    public static int VOFF$arcHeight;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Shape.VCNT$() + 6;
            VOFF$x = count - 6;
            VOFF$y = count - 5;
            VOFF$width = count - 4;
            VOFF$height = count - 3;
            VOFF$arcWidth = count - 2;
            VOFF$arcHeight = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Rectangle(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    @SourceName("x")
    public float $x;
    public short VFLG$x = 1;

    public float get$x() {
        return $x;
    }

    public float set$x(float newValue) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        float oldValue = $x;
        int oldFlags = VFLG$x;
        VFLG$x |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$x(97);
            $x = newValue;
            invalidate$x(94);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    public void invalidate$x(int phase$) {
        int state = VFLG$x & 0x7;
        if ((state & phase$) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$x, phase$);
        }
    }

    @Public
    @SourceName("y")
    public float $y;
    public short VFLG$y = 1;

    public float get$y() {
        return $y;
    }

    public float set$y(float newValue) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        float oldValue = $y;
        int oldFlags = VFLG$y;
        VFLG$y |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$y(97);
            $y = newValue;
            invalidate$y(94);
            onReplace$y(oldValue, newValue);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(int phase$) {
        int state = VFLG$y & 0x7;
        if ((state & phase$) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$y, phase$);
        }
    }

    public void onReplace$y(float oldValue, float newValue) {
    }

    @Public
    @SourceName("width")
    public float $width;
    public short VFLG$width = 1;

    public float get$width() {
        return $width;
    }

    public float set$width(float newValue) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        float oldValue = $width;
        int oldFlags = VFLG$width;
        VFLG$width |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$width(97);
            $width = newValue;
            invalidate$width(94);
            onReplace$width(oldValue, newValue);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    public void invalidate$width(int phase$) {
        int state = VFLG$width & 0x7;
        if ((state & phase$) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$width, phase$);
        }
    }

    public void onReplace$width(float oldValue, float newValue) {
    }

    @Public
    @SourceName("height")
    public float $height;
    public short VFLG$height = 1;

    public float get$height() {
        return $height;
    }

    public float set$height(float newValue) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        float oldValue = $height;
        int oldFlags = VFLG$height;
        VFLG$height |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$height(97);
            $height = newValue;
            invalidate$height(94);
            onReplace$height(oldValue, newValue);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(int phase$) {
        int state = VFLG$height & 0x7;
        if ((state & phase$) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$height, phase$);
        }
    }

    public void onReplace$height(float oldValue, float newValue) {
    }

    @Public
    @SourceName("arcWidth")
    public float $arcWidth;
    public short VFLG$arcWidth = 1;

    public float get$arcWidth() {
        return $arcWidth;
    }

    public float set$arcWidth(float newValue) {
        if ((VFLG$arcWidth & 0x200) != 0) {
            restrictSet$(VFLG$arcWidth);
        }
        float oldValue = $arcWidth;
        int oldFlags = VFLG$arcWidth;
        VFLG$arcWidth |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$arcWidth(97);
            $arcWidth = newValue;
            invalidate$arcWidth(94);
        }
        VFLG$arcWidth = (short) (VFLG$arcWidth & ~7 | 1);
        return $arcWidth;
    }

    public void invalidate$arcWidth(int phase$) {
        int state = VFLG$arcWidth & 0x7;
        if ((state & phase$) == state) {
            VFLG$arcWidth = (short) (VFLG$arcWidth & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$arcWidth, phase$);
        }
    }

    @Public
    @SourceName("arcHeight")
    public float $arcHeight;
    public short VFLG$arcHeight = 1;

    public float get$arcHeight() {
        return $arcHeight;
    }

    public float set$arcHeight(float newValue) {
        if ((VFLG$arcHeight & 0x200) != 0) {
            restrictSet$(VFLG$arcHeight);
        }
        float oldValue = $arcHeight;
        int oldFlags = VFLG$arcHeight;
        VFLG$arcHeight |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$arcHeight(97);
            $arcHeight = newValue;
            invalidate$arcHeight(94);
        }
        VFLG$arcHeight = (short) (VFLG$arcHeight & ~7 | 1);
        return $arcHeight;
    }

    public void invalidate$arcHeight(int phase$) {
        int state = VFLG$arcHeight & 0x7;
        if ((state & phase$) == state) {
            VFLG$arcHeight = (short) (VFLG$arcHeight & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$arcHeight, phase$);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -5:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -4:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -3:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -2:
                return VFLG$arcWidth = (short) (VFLG$arcWidth & ~clearBits | setBits);
            case -1:
                return VFLG$arcHeight = (short) (VFLG$arcHeight & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
}
