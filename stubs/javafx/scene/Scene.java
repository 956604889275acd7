/* Stand-in for the JavaFX 1.x runtime (stubs/): the size and the top-level nodes of a stage's window. */
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

public class Scene extends FXBase {
    private static int VCNT$ = -1;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$content;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = FXBase.VCNT$() + 3;
            VOFF$width = count - 3;
            VOFF$height = count - 2;
            VOFF$content = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Scene(boolean dummy) {
        super(dummy);
        VCNT$();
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

    @Public
    @SourceName("content")
    @SuppressWarnings("unchecked")
    public Sequence<? extends Node> $content = (Sequence<? extends Node>) TypeInfo.getTypeInfo().emptySequence;
    public short VFLG$content = 129;

    public Sequence<? extends Node> get$content() {
        return $content;
    }

    @Override
    public int size$(int varNum) {
        return varNum == VOFF$content ? $content.size() : super.size$(varNum);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$content) {
            $content = (Sequence<? extends Node>) value;
            return;
        }
        super.seq$(varNum, value);
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -2:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -1:
                return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
}
