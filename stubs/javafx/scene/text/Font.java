/* Stand-in for the JavaFX 1.x runtime (stubs/): a font of the given size. */
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

public class Font extends FXBase {
    private static int VCNT$ = -1;
    public static int VOFF$size;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = FXBase.VCNT$() + 1;
            VOFF$size = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Font(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    @SourceName("size")
    public float $size = 12.0f;
    public short VFLG$size = 1;

    public float get$size() {
        return $size;
    }

    public float set$size(float newValue) {
        if ((VFLG$size & 0x200) != 0) {
            restrictSet$(VFLG$size);
        }
        float oldValue = $size;
        int oldFlags = VFLG$size;
        VFLG$size |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$size(97);
            $size = newValue;
            invalidate$size(94);
        }
        VFLG$size = (short) (VFLG$size & ~7 | 1);
        return $size;
    }

    public void invalidate$size(int phase$) {
        int state = VFLG$size & 0x7;
        if ((state & phase$) == state) {
            VFLG$size = (short) (VFLG$size & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$size, phase$);
        }
    }

    // The Java2D font that draws and measures it; no font is the default of size 12.
    public static java.awt.Font toAWT(Font font) {
        // Every font maps to a plain sans-serif face here, because the stub keeps only a size and
        // not the name a JavaFX 1.x Font carries.
        return new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 1).deriveFont(font != null ? font.get$size() : 12.0f);
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$size = (short) (VFLG$size & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
}
