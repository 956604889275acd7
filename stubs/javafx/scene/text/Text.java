/* Stand-in for the JavaFX 1.x runtime (stubs/): a line of text whose baseline is at y = 0; its layout bounds
 * come from the font's metrics and follow changes of content and font. */
package javafx.scene.text;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

import javafx.geometry.Bounds;
import javafx.scene.shape.Shape;

public class Text extends Shape {
    private static int VCNT$ = -1;
    public static int VOFF$content;
    public static int VOFF$font;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Shape.VCNT$() + 2;
            VOFF$content = count - 2;
            VOFF$font = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Text(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    @SourceName("content")
    public String $content = "";
    public short VFLG$content = 1;

    public String get$content() {
        return $content;
    }

    public String set$content(String newValue) {
        if ((VFLG$content & 0x200) != 0) {
            restrictSet$(VFLG$content);
        }
        String oldValue = $content;
        int oldFlags = VFLG$content;
        VFLG$content |= 24;
        if (!Checks.equals(oldValue, newValue) || (oldFlags & 16) == 0) {
            invalidate$content(97);
            $content = newValue;
            invalidate$content(94);
            onReplace$content(oldValue, newValue);
        }
        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return $content;
    }

    public void invalidate$content(int phase$) {
        int state = VFLG$content & 0x7;
        if ((state & phase$) == state) {
            VFLG$content = (short) (VFLG$content & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$content, phase$);
            $layoutBounds = null;
            notifyDependents$(VOFF$layoutBounds, phase$);
        }
    }

    public void onReplace$content(String oldValue, String newValue) {
    }

    @Public
    @SourceName("font")
    public Font $font;
    public short VFLG$font = 1;

    public Font get$font() {
        return $font;
    }

    public Font set$font(Font newValue) {
        if ((VFLG$font & 0x200) != 0) {
            restrictSet$(VFLG$font);
        }
        Font oldValue = $font;
        int oldFlags = VFLG$font;
        VFLG$font |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$font(97);
            $font = newValue;
            invalidate$font(94);
            onReplace$font(oldValue, newValue);
        }
        VFLG$font = (short) (VFLG$font & ~7 | 1);
        return $font;
    }

    public void invalidate$font(int phase$) {
        int state = VFLG$font & 0x7;
        if ((state & phase$) == state) {
            VFLG$font = (short) (VFLG$font & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$font, phase$);
            $layoutBounds = null;
            notifyDependents$(VOFF$layoutBounds, phase$);
        }
    }

    public void onReplace$font(Font oldValue, Font newValue) {
    }

    // The width of the content and the height of a line of the font.
    @Override
    public Bounds get$layoutBounds() {
        if ($layoutBounds == null) {
            java.awt.Font awtFont = Font.toAWT(get$font());
            String text = get$content() == null ? "" : get$content();
            FontRenderContext context = new FontRenderContext(null, true, true);
            LineMetrics metrics = awtFont.getLineMetrics(text, context);
            // The content is measured as a single line, so the height is one line's ascent plus
            // descent however many newlines it holds, whereas JavaFX 1.x Text lays out each line.
            // These bounds have no origin, so the top edge at minus the ascent is not kept.
            $layoutBounds = new Bounds((float) awtFont.getStringBounds(text, context).getWidth(), metrics.getAscent() + metrics.getDescent());
        }
        return $layoutBounds;
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            case -1:
                return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
}
