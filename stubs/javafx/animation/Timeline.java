/* Stand-in for the JavaFX 1.x runtime (stubs/): an animation that runs repeatCount times once played. */
package javafx.animation;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

public abstract class Timeline extends FXBase {
    private static int VCNT$ = -1;
    public static int VOFF$repeatCount;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = FXBase.VCNT$() + 1;
            VOFF$repeatCount = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Timeline(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    @SourceName("repeatCount")
    public float $repeatCount = 1.0f;
    public short VFLG$repeatCount = 1;

    public float get$repeatCount() {
        return $repeatCount;
    }

    public float set$repeatCount(float newValue) {
        if ((VFLG$repeatCount & 0x200) != 0) {
            restrictSet$(VFLG$repeatCount);
        }
        float oldValue = $repeatCount;
        int oldFlags = VFLG$repeatCount;
        VFLG$repeatCount |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$repeatCount(97);
            $repeatCount = newValue;
            invalidate$repeatCount(94);
        }
        VFLG$repeatCount = (short) (VFLG$repeatCount & ~7 | 1);
        return $repeatCount;
    }

    public void invalidate$repeatCount(int phase$) {
        int state = VFLG$repeatCount & 0x7;
        if ((state & phase$) == state) {
            VFLG$repeatCount = (short) (VFLG$repeatCount & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$repeatCount, phase$);
        }
    }

    /**
     * Unlike JavaFX 1.x, where Timeline is a concrete class that plays its own keyFrames, this
     * stub has no keyFrames and leaves play() abstract, so a subclass must supply the whole
     * animation.
     */
    public abstract void play();

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$repeatCount = (short) (VFLG$repeatCount & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
}
