/*
 * Builds a scene node that shows a text message on a rounded background rectangle. When content
 * changes while autoHide is true, it fades the text group to half opacity over five seconds and
 * then sets the group's opacity to 0 through hide(). Each of the six public-facing variables has a
 * getter and a setter; the setter runs two invalidation passes around the assignment and then an
 * onReplace hook. Generic get$/set$/invalidate$/varChangeBits$ dispatchers reach the same
 * variables by integer offsets that VCNT$ places after CustomNode's. create() builds a local
 * helper whose bound values follow textNode, content, font and textColor, and from it a group that
 * is stored in textNode, where hide() and the fade also find it.
 */
package taltelin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.Timeline;
import javafx.animation.transition.FadeTransition;
import javafx.animation.transition.Transition;
import javafx.geometry.Bounds;
import javafx.lang.Duration;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/**
 * Variables are addressed by integer offsets. The six declared here take the last six slots of the
 * total that VCNT$() returns, so each dispatcher subtracts VCNT$ and switches on -6 to -1. Any
 * other offset is passed to CustomNode unchanged, which keeps the parent's numbering intact.
 */
@Public
public class Notification extends CustomNode implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs; after that it holds the total variable count,
     * CustomNode's included, and never changes again.
     */
    private static int VCNT$ = -1;
    /**
     * Offsets of this class's variables, written once by VCNT$(). Until then they hold Java's
     * default 0, so VCNT$() has to run before any offset-based call; the boolean constructor makes
     * sure of that.
     */
    public static int VOFF$fill;
    public static int VOFF$textColor;
    public static int VOFF$font;
    public static int VOFF$Notification$textNode;
    public static int VOFF$autoHide;
    public static int VOFF$content;
    /**
     * Flag words, one per variable. The setters and invalidators keep a phase state in the low
     * three bits and also test bits 0x10 and 0x200. varChangeBits$ lets initialization code clear
     * and set arbitrary bits in these words from outside.
     */
    public short VFLG$fill;
    public short VFLG$textColor;
    public short VFLG$font;
    public short VFLG$Notification$textNode;
    public short VFLG$autoHide;
    public short VFLG$content;
    /**
     * Background colour. create() copies it into the rectangle's fill once. applyDefaults$ gives
     * it white.
     */
    @Public
    @SourceName("fill")
    public Color $fill;
    /**
     * Colour of the message text. The helper in create() observes it and forwards it to the text's
     * fill, so a later set$textColor recolours a text that already exists. applyDefaults$ gives it
     * black.
     */
    @Public
    @SourceName("textColor")
    public Color $textColor;
    /**
     * Font of the message. The helper forwards it to the text the same way textColor is forwarded.
     * applyDefaults$ builds a size-30 Font for it.
     */
    @Public
    @SourceName("font")
    public Font $font;
    /**
     * Group built by create(), holding the background rectangle and then the message text. hide(),
     * the fade target in onReplace$content and the helper's three group chains all read it.
     * applyDefaults$ has no case for it, so it holds whatever CustomNode's default handling or a
     * setter leaves, and it is null before that.
     */
    @ScriptPrivate
    @SourceName("textNode")
    public Group $Notification$textNode;
    /**
     * Read only inside onReplace$content. Changing it therefore affects only the next accepted
     * change of content, not a fade that is already running. applyDefaults$ sets it to true.
     */
    @Public
    @SourceName("autoHide")
    public boolean $autoHide;
    /**
     * Message text, starting as the empty string both here and in applyDefaults$. Its flag word
     * starts at 65 rather than 1. The extra 0x40 bit makes invalidate$content read the value back
     * eagerly.
     */
    @Public
    @SourceName("content")
    public String $content = "";
    /**
     * Holds -1 until FCNT$() runs; after that it holds CustomNode's function count. That count is
     * also the function number this class gives hide(), both in the Function0 built in
     * onReplace$content and in invoke$.
     */
    private static int FCNT$ = -1;

    /**
     * Init map for the fade built in onReplace$content. It is created on first use by
     * GETMAP$javafx$animation$transition$FadeTransition and reused afterwards.
     */
    static short[] mapFadeTransition;
    /**
     * Init map for the background rectangle, written by BackgroundRectangle's static initializer.
     * It stays null until that class is first used inside build().
     */
    static short[] mapBackgroundRectangle;

    /**
     * Assigns offsets once. With a parent count P the total becomes P+6, and fill through content
     * get P to P+5. For P = 40, fill is 40, content is 45 and VCNT$ is 46, so content - VCNT$ = -1
     * matches the last case in each dispatcher. Later calls just return the cached total.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            final int count = VCNT$ = CustomNode.VCNT$() + 6;
            VOFF$fill = count - 6;
            VOFF$textColor = count - 5;
            VOFF$font = count - 4;
            VOFF$Notification$textNode = count - 3;
            VOFF$autoHide = count - 2;
            VOFF$content = count - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of the count. The initialization loops use it to bound their variable index,
     * and for this class it includes the inherited variables.
     */
    public int count$() {
        return VCNT$();
    }

    public Color get$fill() {
        return this.$fill;
    }

    /**
     * Setter protocol. restrictSet$ is consulted only when bit 0x200 is set. Bits 0x18 are set
     * before the comparison. The body runs when the reference changes or when bit 0x10 was clear
     * beforehand, so the first set propagates even when it repeats the current value. Invalidation
     * runs with 0x61 before the assignment and 0x5e after it, and onReplace comes last.
     */
    public Color set$fill(final Color newVal) {
        if ((VFLG$fill & 0x200) != 0) {
            restrictSet$(VFLG$fill);
        }
        final Color oldVal = $fill;
        final int flags = VFLG$fill;
        VFLG$fill |= 0x18;
        // The test is a reference comparison, so a distinct but equal Color instance still counts
        // as a change and runs invalidation and the hook.
        if (oldVal != newVal || (flags & 0x10) == 0) {
            invalidate$fill(0x61);
            $fill = newVal;
            invalidate$fill(0x5e);
            onReplace$fill(oldVal, newVal);
        }
        // The low three bits are reset to 1 whether or not the body ran. That leaves the next set
        // or invalidation starting from the same state the constructor sets.
        VFLG$fill = (short) (VFLG$fill & ~0x7 | 0x1);
        return this.$fill;
    }

    /**
     * Proceeds only when the current low three bits are a subset of phaseId. It then stores
     * phaseId >> 4 there and notifies dependents with bits 0x20 and 0x02 removed. Traced through
     * set$fill: bits 1 pass 0x61, become 6, and dependents hear 0x41. Then 6 passes 0x5e, becomes
     * 5, and dependents hear 0x5c. A second 0x61 call while the bits are 6 finds 6 & 0x61 = 0 and
     * does nothing.
     */
    public void invalidate$fill(final int phaseId$) {
        final int flags$ = VFLG$fill & 0x7;
        final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
        if (needInvl$) {
            VFLG$fill = (short) (VFLG$fill & ~0x7 | phaseId$ >> 4);
            final int phase$ = (phaseId$ & ~(0x20 | 0x02));
            notifyDependents$(VOFF$fill, phase$);
        }
    }

    /**
     * Empty hook called after each accepted set$fill, once both invalidation passes have run. The
     * rectangle built in create() does not observe fill, so nothing here reaches it.
     */
    public void onReplace$fill(final Color oldVal, final Color newVal) {
    }

    public Color get$textColor() {
        return this.$textColor;
    }

    /**
     * Same protocol as set$fill. The dependents notified include the helper created by create(),
     * whose update$ then invalidates its contentFill; that in turn invalidates the text's bound
     * fill.
     */
    public Color set$textColor(final Color newVal) {
        if ((VFLG$textColor & 0x200) != 0) {
            restrictSet$(VFLG$textColor);
        }
        final Color oldVal = $textColor;
        final int flags = VFLG$textColor;
        VFLG$textColor |= 0x18;
        if (oldVal != newVal || (flags & 0x10) == 0) {
            invalidate$textColor(0x61);
            $textColor = newVal;
            invalidate$textColor(0x5e);
            onReplace$textColor(oldVal, newVal);
        }
        VFLG$textColor = (short) (VFLG$textColor & ~0x7 | 0x1);
        return this.$textColor;
    }

    /**
     * Same subset test and phase bookkeeping as invalidate$fill, applied to textColor's flag word.
     */
    public void invalidate$textColor(final int phaseId$) {
        final int flags$ = VFLG$textColor & 0x7;
        final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
        if (needInvl$) {
            VFLG$textColor = (short) (VFLG$textColor & ~0x7 | phaseId$ >> 4);
            final int phase$ = (phaseId$ & ~(0x20 | 0x02));
            notifyDependents$(VOFF$textColor, phase$);
        }
    }

    public void onReplace$textColor(final Color oldVal, final Color newVal) {
    }

    public Font get$font() {
        return this.$font;
    }

    /**
     * Same protocol as set$fill. The helper's update$ reacts by invalidating contentFont, so the
     * text's bound font picks up the new Font on its next read.
     */
    public Font set$font(final Font newVal) {
        if ((VFLG$font & 0x200) != 0) {
            restrictSet$(VFLG$font);
        }
        final Font oldVal = $font;
        final int flags = VFLG$font;
        VFLG$font |= 0x18;
        if (oldVal != newVal || (flags & 0x10) == 0) {
            invalidate$font(0x61);
            $font = newVal;
            invalidate$font(0x5e);
            onReplace$font(oldVal, newVal);
        }
        VFLG$font = (short) (VFLG$font & ~0x7 | 0x1);
        return this.$font;
    }

    /**
     * Same subset test and phase bookkeeping as invalidate$fill, applied to font's flag word.
     */
    public void invalidate$font(final int phaseId$) {
        final int flags$ = VFLG$font & 0x7;
        final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
        if (needInvl$) {
            VFLG$font = (short) (VFLG$font & ~0x7 | phaseId$ >> 4);
            final int phase$ = (phaseId$ & ~(0x20 | 0x02));
            notifyDependents$(VOFF$font, phase$);
        }
    }

    public void onReplace$font(final Font oldVal, final Font newVal) {
    }

    public Group get$Notification$textNode() {
        return this.$Notification$textNode;
    }

    /**
     * Unlike the other setters, it has no restrictSet$ check and no onReplace hook. It still runs
     * both invalidation passes. The helper created by create() depends on it, and its update$ then
     * invalidates all three group chains so they re-read the new group.
     */
    public Group set$Notification$textNode(final Group newVal) {
        final Group oldVal = $Notification$textNode;
        final int flags = VFLG$Notification$textNode;
        VFLG$Notification$textNode |= 0x18;
        if (oldVal != newVal || (flags & 0x10) == 0) {
            invalidate$Notification$textNode(0x61);
            $Notification$textNode = newVal;
            invalidate$Notification$textNode(0x5e);
        }
        VFLG$Notification$textNode = (short) (VFLG$Notification$textNode & ~0x7 | 0x1);
        return this.$Notification$textNode;
    }

    /**
     * Same subset test and phase bookkeeping as invalidate$fill. The notified dependents include
     * the helper registered under DEP$textNode.
     */
    public void invalidate$Notification$textNode(final int phaseId$) {
        final int flags$ = VFLG$Notification$textNode & 0x7;
        final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
        if (needInvl$) {
            VFLG$Notification$textNode = (short) (VFLG$Notification$textNode & ~0x7 | phaseId$ >> 4);
            final int phase$ = (phaseId$ & ~(0x20 | 0x02));
            notifyDependents$(VOFF$Notification$textNode, phase$);
        }
    }

    public boolean get$autoHide() {
        return this.$autoHide;
    }

    /**
     * Same protocol as set$fill, with the reference test comparing booleans. Setting it has no
     * effect on a fade already playing, since only onReplace$content reads it.
     */
    public boolean set$autoHide(final boolean newVal) {
        if ((VFLG$autoHide & 0x200) != 0) {
            restrictSet$(VFLG$autoHide);
        }
        final boolean oldVal = $autoHide;
        final int flags = VFLG$autoHide;
        VFLG$autoHide |= 0x18;
        if (oldVal != newVal || (flags & 0x10) == 0) {
            invalidate$autoHide(0x61);
            $autoHide = newVal;
            invalidate$autoHide(0x5e);
            onReplace$autoHide(oldVal, newVal);
        }
        VFLG$autoHide = (short) (VFLG$autoHide & ~0x7 | 0x1);
        return this.$autoHide;
    }

    /**
     * Same subset test and phase bookkeeping as invalidate$fill, applied to autoHide's flag word.
     */
    public void invalidate$autoHide(final int phaseId$) {
        final int flags$ = VFLG$autoHide & 0x7;
        final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
        if (needInvl$) {
            VFLG$autoHide = (short) (VFLG$autoHide & ~0x7 | phaseId$ >> 4);
            final int phase$ = (phaseId$ & ~(0x20 | 0x02));
            notifyDependents$(VOFF$autoHide, phase$);
        }
    }

    public void onReplace$autoHide(final boolean oldVal, final boolean newVal) {
    }

    public String get$content() {
        return this.$content;
    }

    /**
     * Same protocol as set$fill, but the comparison goes through Checks.equals instead of a
     * reference test. onReplace$content, and with it a new fade, therefore runs only when
     * Checks.equals reports a difference or when bit 0x10 was clear before this set.
     */
    public String set$content(final String newVal) {
        if ((VFLG$content & 0x200) != 0) {
            restrictSet$(VFLG$content);
        }
        final String oldVal = $content;
        final int flags = VFLG$content;
        VFLG$content |= 0x18;
        if (!Checks.equals(oldVal, newVal) || (flags & 0x10) == 0) {
            invalidate$content(0x61);
            $content = newVal;
            invalidate$content(0x5e);
            onReplace$content(oldVal, newVal);
        }
        VFLG$content = (short) (VFLG$content & ~0x7 | 0x1);
        return this.$content;
    }

    /**
     * Same subset test as invalidate$fill, with one more step. In a phase whose masked value
     * carries bit 0x08 (0x5c after the mask) and with flag bit 0x40 set, it reads content back
     * through get$content(). The constructor's 65 contains 0x40, so this read happens unless
     * varChangeBits$ clears that bit.
     */
    public void invalidate$content(final int phaseId$) {
        final int flags$ = VFLG$content & 0x7;
        final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
        if (needInvl$) {
            VFLG$content = (short) (VFLG$content & ~0x7 | phaseId$ >> 4);
            final int phase$ = (phaseId$ & ~(0x20 | 0x02));
            notifyDependents$(VOFF$content, phase$);
            if ((phase$ & 0x08) == 8 && (VFLG$content & 0x40) == 0x40) get$content();
        }
    }

    /**
     * Runs after content has been stored. With autoHide true, each call builds a new
     * FadeTransition aimed at the group currently in textNode. The fade goes from opacity 1 to 0.5
     * over 5000 ms once and is played at once. With autoHide false, the change only updates the
     * text through the helper's binding.
     */
    public void onReplace$content(final String oldVal, final String newVal) {
        if (get$autoHide()) {
            // The fade is built in steps: the boolean constructor, then initVars$, then marking
            // the six variables that get explicit values, then a loop over every variable, and
            // finally complete$ before play().
            final FadeTransition fade = new FadeTransition(true);
            fade.initVars$();
            // varChangeBits$(offset, -1, 8) clears every flag bit of a variable that will receive
            // an explicit value and leaves only 0x08 set.
            fade.varChangeBits$(Transition.VOFF$action, -1, 8);
            fade.varChangeBits$(Transition.VOFF$node, -1, 8);
            fade.varChangeBits$(FadeTransition.VOFF$duration, -1, 8);
            fade.varChangeBits$(FadeTransition.VOFF$fromValue, -1, 8);
            fade.varChangeBits$(FadeTransition.VOFF$toValue, -1, 8);
            fade.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
            // The loop covers every variable of the transition, inherited ones included, not just
            // the six set here. Each variable first gains bit 0x08 and then receives either its
            // explicit value or its own default.
            final int loopCount$ = fade.count$();
            // The switch's case numbers follow the order of offsets handed to makeInitMap$ in
            // GETMAP$javafx$animation$transition$FadeTransition: action 1, node 2, duration 3,
            // fromValue 4, toValue 5, repeatCount 6.
            final short[] varMap$ = Notification.GETMAP$javafx$animation$transition$FadeTransition();
            for (int varNum$ = 0; varNum$ < loopCount$; varNum$++) {
                fade.varChangeBits$(varNum$, 0, 8);
                switch (varMap$[varNum$]) {
                    default:
                    fade.applyDefaults$(varNum$);
                    break;
                    case 1:
                    // when the fade ends, invoke$ calls hide()
                    fade.set$action(new Function0(this, FCNT$ + 0));
                    break;
                    case 2:
                    // Passes the group held now. The value is set, not bound, so replacing
                    // textNode later does not retarget this fade.
                    fade.set$node(get$Notification$textNode());
                    break;
                    case 3:
                    // Duration.valueOf takes milliseconds, so the fade lasts five seconds.
                    fade.set$duration(Duration.valueOf(5000.0));
                    break;
                    case 4:
                    fade.set$fromValue(1);
                    break;
                    case 5:
                    // The fade stops at half opacity. The drop to full transparency comes from
                    // hide() through the action.
                    fade.set$toValue(.5f);
                    break;
                    case 6:
                    fade.set$repeatCount(1);
                    break;
                }
            }
            // play() is called only after complete$, once all six explicit values and every
            // default are in place.
            fade.complete$();
            fade.play();
        }
    }

    /**
     * Called per variable during initialization. It acts only when varTestBits$(varNum, 56, 8)
     * holds, then maps the offset back to -6..-1. Each default goes through its setter, so hooks
     * fire. Content's flags start at 65, without 0x10, so set$content("") passes the check even
     * though the value is equal. If autoHide's default was already applied, that call reaches
     * onReplace$content with autoHide true and starts a fade.
     */
    public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) switch (varNum$ - VCNT$) {
            case -6: set$fill(Color.get$WHITE());
            return;
            case -5: set$textColor(Color.get$BLACK());
            return;
            // Builds a Font with size 30 and Font's defaults for everything else, using the same
            // mark, loop and complete$ sequence as the fade. The result goes through set$font, so
            // dependents are notified.
            case -4: {
            final Font font = new Font(true);
            font.initVars$();
            font.varChangeBits$(Font.VOFF$size, -1, 8);
            final int loopCount$ = font.count$();
            final int sizeOff$ = Font.VOFF$size;
            for (int i$ = 0; i$ < loopCount$; i$++) {
                font.varChangeBits$(i$, 0, 8);
                if (i$ == sizeOff$) {
                    font.set$size(30);
                } else {
                    font.applyDefaults$(i$);
                }
            }
            font.complete$();
            set$font(font);
            }
            return;
            case -2: set$autoHide(true);
            return;
            case -1: set$content("");
            return;
            // textNode (-3) and every inherited variable take CustomNode's default handling.
            default: super.applyDefaults$(varNum$);
        }
    }

    /**
     * Function numbers at or above the parent's count belong to this class. FCNT$ + 0 is the
     * Function0 built as the fade's action; it runs hide() and returns null. Every other number is
     * handed to CustomNode.
     */
    public Object invoke$(final int methodNum$, final Object arg1$, final Object arg2$, final Object[] rest$) {
        switch (methodNum$ - FCNT$) {
            case 0: {
            hide();
            return null;
            }
            default: return super.invoke$(methodNum$, arg1$, arg2$, rest$);
        }
    }

    /**
     * Records the parent's function count once and reports one more. That reserves exactly one
     * function number, the one invoke$ maps to hide().
     */
    public static int FCNT$() {
        if (FCNT$ == -1) FCNT$ = CustomNode.FCNT$();
        return FCNT$ + 1;
    }

    /**
     * Generic read by offset. autoHide is boxed to a Boolean; offsets outside -6..-1 relative to
     * VCNT$ are read by CustomNode.
     */
    public Object get$(final int varNum$) {
        switch (varNum$ - VCNT$) {
            default: return super.get$(varNum$);
            case -6: return get$fill();
            case -5: return get$textColor();
            case -4: return get$font();
            case -3: return get$Notification$textNode();
            case -2: return get$autoHide();
            case -1: return get$content();
        }
    }

    /**
     * Generic write by offset through the typed setters, so the same invalidation passes and
     * onReplace hooks run. A value of the wrong type raises ClassCastException from the cast.
     * autoHide is converted with Util.objectToBoolean.
     */
    public void set$(final int varNum$, final Object varValue$) {
        switch (varNum$ - VCNT$) {
            default: super.set$(varNum$, varValue$);
            return;
            case -6: set$fill((Color) varValue$);
            return;
            case -5: set$textColor((Color) varValue$);
            return;
            case -4: set$font((Font) varValue$);
            return;
            case -3: set$Notification$textNode((Group) varValue$);
            return;
            case -2: set$autoHide(com.sun.javafx.runtime.Util.objectToBoolean(varValue$));
            return;
            case -1: set$content((String) varValue$);
            return;
        }
    }

    /**
     * The start, end and length arguments describe sequence changes. None of these six variables
     * is a sequence, so only phaseId is forwarded to the per-variable invalidator.
     */
    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
        switch (varNum$ - VCNT$) {
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phaseId$);
            return;
            case -6: invalidate$fill(phaseId$);
            return;
            case -5: invalidate$textColor(phaseId$);
            return;
            case -4: invalidate$font(phaseId$);
            return;
            case -3: invalidate$Notification$textNode(phaseId$);
            return;
            case -2: invalidate$autoHide(phaseId$);
            return;
            case -1: invalidate$content(phaseId$);
            return;
        }
    }

    /**
     * Returns the new flag word after clearing clearBits and then setting setBits, truncated to a
     * short. The initialization code uses (-1, 8) to reduce a variable to just 0x08 and (0, 8) to
     * add 0x08.
     */
    public int varChangeBits$(final int varNum$, final int clearBits$, final int setBits$) {
        switch (varNum$ - VCNT$) {
            default: return super.varChangeBits$(varNum$, clearBits$, setBits$);
            case -6: return VFLG$fill = (short) (VFLG$fill & ~clearBits$ | setBits$);
            case -5: return VFLG$textColor = (short) (VFLG$textColor & ~clearBits$ | setBits$);
            case -4: return VFLG$font = (short) (VFLG$font & ~clearBits$ | setBits$);
            case -3: return VFLG$Notification$textNode = (short) (VFLG$Notification$textNode & ~clearBits$ | setBits$);
            case -2: return VFLG$autoHide = (short) (VFLG$autoHide & ~clearBits$ | setBits$);
            case -1: return VFLG$content = (short) (VFLG$content & ~clearBits$ | setBits$);
        }
    }

    /**
     * Public constructor: it builds through the boolean constructor and then calls
     * initialize$(true), which carries out the rest of the object's initialization.
     */
    public Notification() { this(false); initialize$(true); }

    /**
     * Runs VCNT$() and FCNT$() before anything reads an offset or a function number. It then seeds
     * the flag words: 1 for five variables and 65 for content, whose extra 0x40 bit drives the
     * eager read in invalidate$content.
     */
    public Notification(final boolean $dummy) {
        super($dummy);
        VCNT$();
        FCNT$();
        VFLG$fill = 1;
        VFLG$textColor = 1;
        VFLG$font = 1;
        VFLG$Notification$textNode = 1;
        VFLG$autoHide = 1;
        VFLG$content = 65;
    }

    /**
     * Sets the group's opacity to 0 and returns what set$opacity returns. When textNode is null it
     * returns 0 and changes nothing, so calling it before create() has no effect.
     */
    @Public
    public float hide() {
        return ((get$Notification$textNode() != null) ? get$Notification$textNode().set$opacity(0) : 0);
    }

    /**
     * Each call builds a new helper and a new group and replaces textNode with that group. Earlier
     * groups stay wherever the caller put them, but textNode and the helper's chains then refer
     * only to the newest one.
     */
    @Protected
    public javafx.scene.Node create() {
        // The local class reads the outer variables and registers its dependencies through this
        // reference.
        final Notification notification = this;
        // Bound helper values: the background's y, width and height follow the
        // layout bounds of the text node (element 1 of textNode's content).
        @com.sun.javafx.runtime.annotation.Package
        final class NotificationContent extends FXBase implements FXObject {
            /**
             * Fixed count of 18 helper variables, numbered 0 to 17 by the constants below. This
             * class has no parent offsets to add.
             */
            private static int VCNT$ = 18;

            /**
             * Three parallel chains, each running group, then the group's content, then the node
             * at position 1, then its layoutBounds. The first chain yields topY from the height,
             * the second contentWidth from the width, the third contentHeight from the height.
             */
            public static final int VOFF$textGroup = 0;
            public static final int VOFF$textGroupNodes = 1;
            public static final int VOFF$textGroupText = 2;
            public static final int VOFF$textGroupTextBounds = 3;
            public static final int VOFF$topY = 4;
            public static final int VOFF$textGroup2 = 5;
            public static final int VOFF$textGroup2Nodes = 6;
            public static final int VOFF$textGroup2Text = 7;
            public static final int VOFF$textGroup2TextBounds = 8;
            public static final int VOFF$contentWidth = 9;
            public static final int VOFF$textGroup3 = 10;
            public static final int VOFF$textGroup3Nodes = 11;
            public static final int VOFF$textGroup3Text = 12;
            public static final int VOFF$textGroup3TextBounds = 13;
            public static final int VOFF$contentHeight = 14;
            public static final int VOFF$contentFill = 15;
            public static final int VOFF$contentFont = 16;
            public static final int VOFF$contentText = 17;

            /**
             * Dependency ids passed to addDependent$ and switchDependence$ and routed by update$.
             * There are 13 of them, 0 to 12, matching DCNT$.
             */
            public static final int DEP$textGroupText$layoutBounds = 0;
            public static final int DEP$textNode = 1;
            public static final int DEP$content = 2;
            public static final int DEP$font = 3;
            public static final int DEP$textColor = 4;
            public static final int DEP$textGroup3$content = 5;
            public static final int DEP$textGroup2TextBounds$width = 6;
            public static final int DEP$textGroup2Text$layoutBounds = 7;
            public static final int DEP$textGroup2$content = 8;
            public static final int DEP$textGroup3Text$layoutBounds = 9;
            public static final int DEP$textGroupTextBounds$height = 10;
            public static final int DEP$textGroup$content = 11;
            public static final int DEP$textGroup3TextBounds$height = 12;

            public static int VCNT$() {
                return VCNT$;
            }

            public int count$() {
                return VCNT$;
            }

            /**
             * Flag words for the first chain, all starting at 781 in the constructor.
             */
            private short VFLG$textGroup;
            private short VFLG$textGroupNodes;
            private short VFLG$textGroupText;
            private short VFLG$textGroupTextBounds;

            @ScriptPrivate
            @SourceName("_$y")
            private Group $textGroup;

            /**
             * Cached size of the first group's content. invalidate$textGroupNodes keeps it
             * current, and invalidate$textGroup reports it as the old size when the group is
             * replaced.
             */
            @ScriptPrivate
            @SourceName("_$z")
            private int $textGroupCount = 0;

            /**
             * Starts as the shared empty sequence. get$textGroupNodes replaces it with a
             * SequenceRef on first read once bit 0x100 is set.
             */
            @ScriptPrivate
            @SourceName("_$A")
            private Sequence<? extends javafx.scene.Node> $textGroupNodes = (Sequence) TypeInfo.getTypeInfo().emptySequence;

            @ScriptPrivate
            @SourceName("_$B")
            private javafx.scene.Node $textGroupText;

            @ScriptPrivate
            @SourceName("_$C")
            private Bounds $textGroupTextBounds;

            /**
             * Lazy bound read. If neither bit of 0x18 is set, it only marks 0x400 and returns the
             * stored value. If both 0x100 and 0x04 are set, it recomputes from the Notification's
             * textNode. Bits 0x18 are cleared during the computation, so a nested read of this
             * variable takes the first branch rather than recursing. If the low bits then show
             * 0x04 without 0x01, the old flags come back and the fresh value is returned unstored;
             * otherwise it is stored with low bits 0x19.
             */
            private Group get$textGroup() {
                if ((VFLG$textGroup & 0x18) == 0) VFLG$textGroup = (short) (VFLG$textGroup | 0x400);
                else
                if ((VFLG$textGroup & 0x104) == 0x104) {
                    final int flags$ = VFLG$textGroup;
                    VFLG$textGroup = (short) (VFLG$textGroup & ~0x18 | 0x0);
                    final Group newval$ = notification.get$Notification$textNode();
                    VFLG$textGroup = (short) (VFLG$textGroup | 0x200);
                    if ((VFLG$textGroup & 0x5) == 0x4) {
                        VFLG$textGroup = (short) flags$;
                        return newval$;
                    }
                    VFLG$textGroup = (short) (VFLG$textGroup & ~0x7 | 0x19);
                    $textGroup = newval$;
                }
                return $textGroup;
            }

            /**
             * Rewires the content dependency in two phases. In the phase without bit 0x08 (0x41),
             * it detaches from the old group's content and passes the change on. In the phase with
             * 0x08 (0x5c), it re-reads the group, attaches to the new group's content and reports
             * a full replacement from the cached count to the new size. For example, an old count
             * of 2 and a new group of 2 children report (0, 2, 2).
             */
            private void invalidate$textGroup(final int phaseId$) {
                final int flags$ = VFLG$textGroup & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    VFLG$textGroup = (short) (VFLG$textGroup & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                if ((phase$ & 0x08) == 0) {
                    if ($textGroup != null) removeDependent$($textGroup, Group.VOFF$content, this);
                    invalidate$textGroupNodes(0, -1000, -1000, 0x41);
                }
                else {
                    final int oldsize$ = $textGroupCount;
                    this.get$textGroup();
                    final int newsize$ = $textGroup == null? 0: $textGroup.size$content();
                    if ($textGroup != null) addDependent$($textGroup, Group.VOFF$content, this, DEP$textGroup$content);
                    invalidate$textGroupNodes(0, oldsize$, newsize$, 0x5c);
                    }
                }
            }

            /**
             * Returns the shared empty sequence until bit 0x100 is set. After that, size$ runs
             * first to wire the group listener, and if the field is still the empty sequence it
             * becomes a SequenceRef over this object's VOFF$textGroupNodes.
             */
            private Sequence<? extends javafx.scene.Node> get$textGroupNodes() {
                if ($textGroupNodes == TypeInfo.getTypeInfo().emptySequence && (VFLG$textGroupNodes & 0x100) != 0) {
                    size$textGroupNodes();
                    if ($textGroupNodes == TypeInfo.getTypeInfo().emptySequence)
                    $textGroupNodes = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$textGroupNodes);
                }
                return $textGroupNodes;
            }

            /**
             * Makes sure size$ has wired the dependency (bit 0x80) before reading. It returns null
             * for a null group; otherwise the position goes straight to the group's elem$content.
             */
            private javafx.scene.Node elem$textGroupNodes(final int pos$) {
                if ((VFLG$textGroupNodes & 0x80) == 0) size$textGroupNodes();

                    return (get$textGroup() != null)? get$textGroup().elem$content(pos$): null;
            }

            /**
             * The first call sets 0x80, 0x10 and 0x08 on the nodes' flags and forces textGroup's
             * low five bits to 0x19. It then runs both invalidation phases on textGroup, which
             * registers the listener on the group's content and seeds the cached count. Later
             * calls skip that setup. It returns the group's content size, or 0 for a null group.
             */
            private int size$textGroupNodes() {
                if ((VFLG$textGroupNodes & 0x80)== 0) {
                    VFLG$textGroupNodes |= 0x80 | 0x10 | 0x08;
                    VFLG$textGroup = (short) (VFLG$textGroup & ~0x1f | 0x19);
                    invalidate$textGroup(0x61);
                    invalidate$textGroup(0x5e);
                    }

                    return (get$textGroup() != null)? get$textGroup().size$content(): 0;
            }

            /**
             * Does nothing until size$ has set bit 0x10. In a phase with bit 0x08 it keeps the
             * cached count current as count + newLength - (end - start); a count of 2 and a change
             * (0, 2, 3) give 3. It then invalidates the position-1 node and forwards the same
             * range to dependents.
             */
            private void invalidate$textGroupNodes(final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
                if ((VFLG$textGroupNodes & 0x10) != 0x10) return;
                if ((phaseId$ & 0x08) == 0x08) {
                    final int newCount$ = $textGroupCount + (newLength$ - (endPos$ - startPos$));
                    $textGroupCount = newCount$;
                }
                invalidate$textGroupText(phaseId$);
                notifyDependents$(VOFF$textGroupNodes, startPos$, endPos$, newLength$, phaseId$);
            }

            /**
             * Same lazy scheme as get$textGroup, reading position 1 through elem$textGroupNodes.
             * When the node changes, or on the first store while bit 0x10 is clear, onReplace
             * moves the layoutBounds listener.
             */
            private javafx.scene.Node get$textGroupText() {
                if ((VFLG$textGroupText & 0x18) == 0) VFLG$textGroupText = (short) (VFLG$textGroupText | 0x400);
                else
                if ((VFLG$textGroupText & 0x104) == 0x104) {
                    final int flags$ = VFLG$textGroupText;
                    VFLG$textGroupText = (short) (VFLG$textGroupText & ~0x18 | 0x0);
                    final javafx.scene.Node newval$ = elem$textGroupNodes(1);
                    VFLG$textGroupText = (short) (VFLG$textGroupText | 0x200);
                    if ((VFLG$textGroupText & 0x5) == 0x4) {
                        VFLG$textGroupText = (short) flags$;
                        return newval$;
                    }
                    final javafx.scene.Node oldval$ = $textGroupText;
                    VFLG$textGroupText = (short) (VFLG$textGroupText & ~0x7 | 0x19);
                    if (oldval$ != newval$ || (flags$ & 0x10) == 0) {
                        $textGroupText = newval$;
                        onReplace$textGroupText(oldval$, newval$);
                    }
                }
                return $textGroupText;
            }

            /**
             * After the subset test and notification, it pushes the same phase down to the bounds
             * value. That lets topY go stale when the node at position 1 changes.
             */
            private void invalidate$textGroupText(final int phaseId$) {
                final int flags$ = VFLG$textGroupText & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    VFLG$textGroupText = (short) (VFLG$textGroupText & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                    notifyDependents$(VOFF$textGroupText, phase$);
                    invalidate$textGroupTextBounds(phase$);
                }
            }

            /**
             * Moves the layoutBounds listener from the old node to the new one. After this, only
             * the current node's bounds changes reach update$ under
             * DEP$textGroupText$layoutBounds.
             */
            private void onReplace$textGroupText(final javafx.scene.Node oldval$, final javafx.scene.Node newval$) {
                FXBase.switchDependence$(this, oldval$, Node.VOFF$layoutBounds, newval$, Node.VOFF$layoutBounds, DEP$textGroupText$layoutBounds);
            }

            /**
             * Reads the current node's layoutBounds, or null when there is no node. On a change,
             * onReplace moves the height listener to the new Bounds object.
             */
            private Bounds get$textGroupTextBounds() {
                if ((VFLG$textGroupTextBounds & 0x18) == 0) VFLG$textGroupTextBounds = (short) (VFLG$textGroupTextBounds | 0x400);
                else
                if ((VFLG$textGroupTextBounds & 0x104) == 0x104) {
                    final int flags$ = VFLG$textGroupTextBounds;
                    VFLG$textGroupTextBounds = (short) (VFLG$textGroupTextBounds & ~0x18 | 0x0);
                    final Bounds newval$ = get$textGroupText() != null? get$textGroupText().get$layoutBounds(): null;
                    VFLG$textGroupTextBounds = (short) (VFLG$textGroupTextBounds | 0x200);
                    if ((VFLG$textGroupTextBounds & 0x5) == 0x4) {
                        VFLG$textGroupTextBounds = (short) flags$;
                        return newval$;
                    }
                    final Bounds oldval$ = $textGroupTextBounds;
                    VFLG$textGroupTextBounds = (short) (VFLG$textGroupTextBounds & ~0x7 | 0x19);
                    if (oldval$ != newval$ || (flags$ & 0x10) == 0) {
                        $textGroupTextBounds = newval$;
                        onReplace$textGroupTextBounds(oldval$, newval$);
                    }
                }
                return $textGroupTextBounds;
            }

            /**
             * In a phase with bit 0x08, it returns early when the node variable's low bits show
             * 0x04 without 0x01. In that case the bounds and topY are left as they are for that
             * pass; otherwise the phase is passed on to topY.
             */
            private void invalidate$textGroupTextBounds(final int phaseId$) {
                final int flags$ = VFLG$textGroupTextBounds & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    if ((phaseId$ & 0x08) == 0x08 && (VFLG$textGroupText & 0x5) == 0x04) return;
                    VFLG$textGroupTextBounds = (short) (VFLG$textGroupTextBounds & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                    notifyDependents$(VOFF$textGroupTextBounds, phase$);
                    invalidate$topY(phase$);
                }
            }

            /**
             * Listens to the height of whichever Bounds is current, so update$ can invalidate topY
             * when only the height changes.
             */
            private void onReplace$textGroupTextBounds(final Bounds oldval$, final Bounds newval$) {
                FXBase.switchDependence$(this, oldval$, Bounds.VOFF$height, newval$, Bounds.VOFF$height, DEP$textGroupTextBounds$height);
            }

            public short VFLG$topY;

            @ScriptPrivate
            @SourceName("$y$ol$0")
            public float $topY;

            /**
             * Negated height of the text's layout bounds, or the negation of 0 when there are
             * none. A height of 36 gives -36. The rectangle's y is bound to this value, so its top
             * sits that far above y 0.
             */
            public float get$topY() {
                if ((VFLG$topY & 0x18) == 0) VFLG$topY = (short) (VFLG$topY | 0x400);
                else
                if ((VFLG$topY & 0x104) == 0x104) {
                    final int flags$ = VFLG$topY;
                    VFLG$topY = (short) (VFLG$topY & ~0x18 | 0x0);
                    final float newval$ = -(get$textGroupTextBounds() != null? get$textGroupTextBounds().get$height(): 0);
                    VFLG$topY = (short) (VFLG$topY | 0x200);
                    if ((VFLG$topY & 0x5) == 0x4) {
                        VFLG$topY = (short) flags$;
                        return newval$;
                    }
                    $topY = newval$;
                    VFLG$topY = (short) (VFLG$topY & ~0x7 | 0x19);
                }
                return $topY;
            }

            /**
             * Same subset test, with an early return in a phase with bit 0x08 while the bounds
             * variable's low bits show 0x04 without 0x01. The rectangle's y listens to the
             * notification sent here.
             */
            public void invalidate$topY(final int phaseId$) {
                final int flags$ = VFLG$topY & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    if ((phaseId$ & 0x08) == 0x08 && (VFLG$textGroupTextBounds & 0x5) == 0x04) return;
                    VFLG$topY = (short) (VFLG$topY & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                    notifyDependents$(VOFF$topY, phase$);
                }
            }

            /**
             * Flag words for the second chain, which reads the same textNode but keeps its own
             * state so that it can feed contentWidth.
             */
            private short VFLG$textGroup2;
            private short VFLG$textGroup2Nodes;
            private short VFLG$textGroup2Text;
            private short VFLG$textGroup2TextBounds;

            @ScriptPrivate
            @SourceName("_$D")
            private Group $textGroup2;

            @ScriptPrivate
            @SourceName("_$E")
            private int $textGroup2Count = 0;

            @ScriptPrivate
            @SourceName("_$F")
            private Sequence<? extends javafx.scene.Node> $textGroup2Nodes = (Sequence) TypeInfo.getTypeInfo().emptySequence;

            @ScriptPrivate
            @SourceName("_$G")
            private javafx.scene.Node $textGroup2Text;

            @ScriptPrivate
            @SourceName("_$H")
            private Bounds $textGroup2TextBounds;

            /**
             * Copy of get$textGroup for the second chain. It has its own flags, count and
             * listeners, so invalidating one chain leaves the others' cached values untouched.
             */
            private Group get$textGroup2() {
                if ((VFLG$textGroup2 & 0x18) == 0) VFLG$textGroup2 = (short) (VFLG$textGroup2 | 0x400);
                else
                if ((VFLG$textGroup2 & 0x104) == 0x104) {
                    final int flags$ = VFLG$textGroup2;
                    VFLG$textGroup2 = (short) (VFLG$textGroup2 & ~0x18 | 0x0);
                    final Group newval$ = notification.get$Notification$textNode();
                    VFLG$textGroup2 = (short) (VFLG$textGroup2 | 0x200);
                    if ((VFLG$textGroup2 & 0x5) == 0x4) {
                        VFLG$textGroup2 = (short) flags$;
                        return newval$;
                    }
                    VFLG$textGroup2 = (short) (VFLG$textGroup2 & ~0x7 | 0x19);
                    $textGroup2 = newval$;
                }
                return $textGroup2;
            }

            /**
             * Same two-phase rewiring as invalidate$textGroup, attaching under
             * DEP$textGroup2$content.
             */
            private void invalidate$textGroup2(final int phaseId$) {
                final int flags$ = VFLG$textGroup2 & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    VFLG$textGroup2 = (short) (VFLG$textGroup2 & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                if ((phase$ & 0x08) == 0) {
                    if ($textGroup2 != null) removeDependent$($textGroup2, Group.VOFF$content, this);
                    invalidate$textGroup2Nodes(0, -1000, -1000, 0x41);
                }
                else {
                    final int oldsize$ = $textGroup2Count;
                    this.get$textGroup2();
                    final int newsize$ = $textGroup2 == null? 0: $textGroup2.size$content();
                    if ($textGroup2 != null) addDependent$($textGroup2, Group.VOFF$content, this, DEP$textGroup2$content);
                    invalidate$textGroup2Nodes(0, oldsize$, newsize$, 0x5c);
                    }
                }
            }

            /**
             * Same lazy SequenceRef creation as get$textGroupNodes, for the second chain.
             */
            private Sequence<? extends javafx.scene.Node> get$textGroup2Nodes() {
                if ($textGroup2Nodes == TypeInfo.getTypeInfo().emptySequence && (VFLG$textGroup2Nodes & 0x100) != 0) {
                    size$textGroup2Nodes();
                    if ($textGroup2Nodes == TypeInfo.getTypeInfo().emptySequence)
                    $textGroup2Nodes = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$textGroup2Nodes);
                }
                return $textGroup2Nodes;
            }

            private javafx.scene.Node elem$textGroup2Nodes(final int pos$) {
                if ((VFLG$textGroup2Nodes & 0x80) == 0) size$textGroup2Nodes();

                    return (get$textGroup2() != null)? get$textGroup2().elem$content(pos$): null;
            }

            /**
             * Same first-call wiring as size$textGroupNodes, applied to textGroup2.
             */
            private int size$textGroup2Nodes() {
                if ((VFLG$textGroup2Nodes & 0x80)== 0) {
                    VFLG$textGroup2Nodes |= 0x80 | 0x10 | 0x08;
                    VFLG$textGroup2 = (short) (VFLG$textGroup2 & ~0x1f | 0x19);
                    invalidate$textGroup2(0x61);
                    invalidate$textGroup2(0x5e);
                    }

                    return (get$textGroup2() != null)? get$textGroup2().size$content(): 0;
            }

            /**
             * Same count update as invalidate$textGroupNodes. Here the change continues to the
             * second chain's position-1 node and from there to contentWidth.
             */
            private void invalidate$textGroup2Nodes(final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
                if ((VFLG$textGroup2Nodes & 0x10) != 0x10) return;
                if ((phaseId$ & 0x08) == 0x08) {
                    final int newCount$ = $textGroup2Count + (newLength$ - (endPos$ - startPos$));
                    $textGroup2Count = newCount$;
                }
                invalidate$textGroup2Text(phaseId$);
                notifyDependents$(VOFF$textGroup2Nodes, startPos$, endPos$, newLength$, phaseId$);
            }

            /**
             * Same lazy scheme as get$textGroupText, for the second chain. onReplace moves the
             * layoutBounds listener under DEP$textGroup2Text$layoutBounds.
             */
            private javafx.scene.Node get$textGroup2Text() {
                if ((VFLG$textGroup2Text & 0x18) == 0) VFLG$textGroup2Text = (short) (VFLG$textGroup2Text | 0x400);
                else
                if ((VFLG$textGroup2Text & 0x104) == 0x104) {
                    final int flags$ = VFLG$textGroup2Text;
                    VFLG$textGroup2Text = (short) (VFLG$textGroup2Text & ~0x18 | 0x0);
                    final javafx.scene.Node newval$ = elem$textGroup2Nodes(1);
                    VFLG$textGroup2Text = (short) (VFLG$textGroup2Text | 0x200);
                    if ((VFLG$textGroup2Text & 0x5) == 0x4) {
                        VFLG$textGroup2Text = (short) flags$;
                        return newval$;
                    }
                    final javafx.scene.Node oldval$ = $textGroup2Text;
                    VFLG$textGroup2Text = (short) (VFLG$textGroup2Text & ~0x7 | 0x19);
                    if (oldval$ != newval$ || (flags$ & 0x10) == 0) {
                        $textGroup2Text = newval$;
                        onReplace$textGroup2Text(oldval$, newval$);
                    }
                }
                return $textGroup2Text;
            }

            private void invalidate$textGroup2Text(final int phaseId$) {
                final int flags$ = VFLG$textGroup2Text & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    VFLG$textGroup2Text = (short) (VFLG$textGroup2Text & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                    notifyDependents$(VOFF$textGroup2Text, phase$);
                    invalidate$textGroup2TextBounds(phase$);
                }
            }

            private void onReplace$textGroup2Text(final javafx.scene.Node oldval$, final javafx.scene.Node newval$) {
                FXBase.switchDependence$(this, oldval$, Node.VOFF$layoutBounds, newval$, Node.VOFF$layoutBounds, DEP$textGroup2Text$layoutBounds);
            }

            /**
             * Current node's layoutBounds or null. On a change, onReplace moves the width listener
             * rather than a height listener.
             */
            private Bounds get$textGroup2TextBounds() {
                if ((VFLG$textGroup2TextBounds & 0x18) == 0) VFLG$textGroup2TextBounds = (short) (VFLG$textGroup2TextBounds | 0x400);
                else
                if ((VFLG$textGroup2TextBounds & 0x104) == 0x104) {
                    final int flags$ = VFLG$textGroup2TextBounds;
                    VFLG$textGroup2TextBounds = (short) (VFLG$textGroup2TextBounds & ~0x18 | 0x0);
                    final Bounds newval$ = get$textGroup2Text() != null? get$textGroup2Text().get$layoutBounds(): null;
                    VFLG$textGroup2TextBounds = (short) (VFLG$textGroup2TextBounds | 0x200);
                    if ((VFLG$textGroup2TextBounds & 0x5) == 0x4) {
                        VFLG$textGroup2TextBounds = (short) flags$;
                        return newval$;
                    }
                    final Bounds oldval$ = $textGroup2TextBounds;
                    VFLG$textGroup2TextBounds = (short) (VFLG$textGroup2TextBounds & ~0x7 | 0x19);
                    if (oldval$ != newval$ || (flags$ & 0x10) == 0) {
                        $textGroup2TextBounds = newval$;
                        onReplace$textGroup2TextBounds(oldval$, newval$);
                    }
                }
                return $textGroup2TextBounds;
            }

            /**
             * Same early-return guard as invalidate$textGroupTextBounds, but the phase is passed
             * on to contentWidth.
             */
            private void invalidate$textGroup2TextBounds(final int phaseId$) {
                final int flags$ = VFLG$textGroup2TextBounds & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    if ((phaseId$ & 0x08) == 0x08 && (VFLG$textGroup2Text & 0x5) == 0x04) return;
                    VFLG$textGroup2TextBounds = (short) (VFLG$textGroup2TextBounds & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                    notifyDependents$(VOFF$textGroup2TextBounds, phase$);
                    invalidate$contentWidth(phase$);
                }
            }

            /**
             * Listens to the width of the current Bounds so update$ can invalidate contentWidth.
             */
            private void onReplace$textGroup2TextBounds(final Bounds oldval$, final Bounds newval$) {
                FXBase.switchDependence$(this, oldval$, Bounds.VOFF$width, newval$, Bounds.VOFF$width, DEP$textGroup2TextBounds$width);
            }

            public short VFLG$contentWidth;

            @ScriptPrivate
            @SourceName("$width$ol$1")
            public float $contentWidth;

            /**
             * Text width plus 20, or 20 when there are no bounds. A 200-unit-wide text gives 220,
             * and with the rectangle's x at -10 the rectangle spans x -10 to 210.
             */
            public float get$contentWidth() {
                if ((VFLG$contentWidth & 0x18) == 0) VFLG$contentWidth = (short) (VFLG$contentWidth | 0x400);
                else
                if ((VFLG$contentWidth & 0x104) == 0x104) {
                    final int flags$ = VFLG$contentWidth;
                    VFLG$contentWidth = (short) (VFLG$contentWidth & ~0x18 | 0x0);
                    final float newval$ = ((get$textGroup2TextBounds() != null? get$textGroup2TextBounds().get$width(): 0) + 20);
                    VFLG$contentWidth = (short) (VFLG$contentWidth | 0x200);
                    if ((VFLG$contentWidth & 0x5) == 0x4) {
                        VFLG$contentWidth = (short) flags$;
                        return newval$;
                    }
                    $contentWidth = newval$;
                    VFLG$contentWidth = (short) (VFLG$contentWidth & ~0x7 | 0x19);
                }
                return $contentWidth;
            }

            /**
             * Same guard as invalidate$topY, keyed on the second chain's bounds flags. The
             * rectangle's width listens to the notification sent here.
             */
            public void invalidate$contentWidth(final int phaseId$) {
                final int flags$ = VFLG$contentWidth & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    if ((phaseId$ & 0x08) == 0x08 && (VFLG$textGroup2TextBounds & 0x5) == 0x04) return;
                    VFLG$contentWidth = (short) (VFLG$contentWidth & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                    notifyDependents$(VOFF$contentWidth, phase$);
                }
            }

            /**
             * Flag words for the third chain, which feeds contentHeight.
             */
            private short VFLG$textGroup3;
            private short VFLG$textGroup3Nodes;
            private short VFLG$textGroup3Text;
            private short VFLG$textGroup3TextBounds;

            @ScriptPrivate
            @SourceName("_$I")
            private Group $textGroup3;

            @ScriptPrivate
            @SourceName("_$J")
            private int $textGroup3Count = 0;

            @ScriptPrivate
            @SourceName("_$K")
            private Sequence<? extends javafx.scene.Node> $textGroup3Nodes = (Sequence) TypeInfo.getTypeInfo().emptySequence;

            @ScriptPrivate
            @SourceName("_$L")
            private javafx.scene.Node $textGroup3Text;

            @ScriptPrivate
            @SourceName("_$M")
            private Bounds $textGroup3TextBounds;

            /**
             * Copy of get$textGroup for the third chain, with its own flags and listeners.
             */
            private Group get$textGroup3() {
                if ((VFLG$textGroup3 & 0x18) == 0) VFLG$textGroup3 = (short) (VFLG$textGroup3 | 0x400);
                else
                if ((VFLG$textGroup3 & 0x104) == 0x104) {
                    final int flags$ = VFLG$textGroup3;
                    VFLG$textGroup3 = (short) (VFLG$textGroup3 & ~0x18 | 0x0);
                    final Group newval$ = notification.get$Notification$textNode();
                    VFLG$textGroup3 = (short) (VFLG$textGroup3 | 0x200);
                    if ((VFLG$textGroup3 & 0x5) == 0x4) {
                        VFLG$textGroup3 = (short) flags$;
                        return newval$;
                    }
                    VFLG$textGroup3 = (short) (VFLG$textGroup3 & ~0x7 | 0x19);
                    $textGroup3 = newval$;
                }
                return $textGroup3;
            }

            /**
             * Same two-phase rewiring as invalidate$textGroup, attaching under
             * DEP$textGroup3$content.
             */
            private void invalidate$textGroup3(final int phaseId$) {
                final int flags$ = VFLG$textGroup3 & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    VFLG$textGroup3 = (short) (VFLG$textGroup3 & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                if ((phase$ & 0x08) == 0) {
                    if ($textGroup3 != null) removeDependent$($textGroup3, Group.VOFF$content, this);
                    invalidate$textGroup3Nodes(0, -1000, -1000, 0x41);
                }
                else {
                    final int oldsize$ = $textGroup3Count;
                    this.get$textGroup3();
                    final int newsize$ = $textGroup3 == null? 0: $textGroup3.size$content();
                    if ($textGroup3 != null) addDependent$($textGroup3, Group.VOFF$content, this, DEP$textGroup3$content);
                    invalidate$textGroup3Nodes(0, oldsize$, newsize$, 0x5c);
                    }
                }
            }

            private Sequence<? extends javafx.scene.Node> get$textGroup3Nodes() {
                if ($textGroup3Nodes == TypeInfo.getTypeInfo().emptySequence && (VFLG$textGroup3Nodes & 0x100) != 0) {
                    size$textGroup3Nodes();
                    if ($textGroup3Nodes == TypeInfo.getTypeInfo().emptySequence)
                    $textGroup3Nodes = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$textGroup3Nodes);
                }
                return $textGroup3Nodes;
            }

            private javafx.scene.Node elem$textGroup3Nodes(final int pos$) {
                if ((VFLG$textGroup3Nodes & 0x80) == 0) size$textGroup3Nodes();

                    return (get$textGroup3() != null)? get$textGroup3().elem$content(pos$): null;
            }

            /**
             * Same first-call wiring as size$textGroupNodes, applied to textGroup3.
             */
            private int size$textGroup3Nodes() {
                if ((VFLG$textGroup3Nodes & 0x80)== 0) {
                    VFLG$textGroup3Nodes |= 0x80 | 0x10 | 0x08;
                    VFLG$textGroup3 = (short) (VFLG$textGroup3 & ~0x1f | 0x19);
                    invalidate$textGroup3(0x61);
                    invalidate$textGroup3(0x5e);
                    }

                    return (get$textGroup3() != null)? get$textGroup3().size$content(): 0;
            }

            /**
             * Same count update as invalidate$textGroupNodes. Here the change continues through
             * the third chain toward contentHeight.
             */
            private void invalidate$textGroup3Nodes(final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
                if ((VFLG$textGroup3Nodes & 0x10) != 0x10) return;
                if ((phaseId$ & 0x08) == 0x08) {
                    final int newCount$ = $textGroup3Count + (newLength$ - (endPos$ - startPos$));
                    $textGroup3Count = newCount$;
                }
                invalidate$textGroup3Text(phaseId$);
                notifyDependents$(VOFF$textGroup3Nodes, startPos$, endPos$, newLength$, phaseId$);
            }

            /**
             * Same lazy scheme as get$textGroupText, for the third chain. onReplace moves the
             * listener under DEP$textGroup3Text$layoutBounds.
             */
            private javafx.scene.Node get$textGroup3Text() {
                if ((VFLG$textGroup3Text & 0x18) == 0) VFLG$textGroup3Text = (short) (VFLG$textGroup3Text | 0x400);
                else
                if ((VFLG$textGroup3Text & 0x104) == 0x104) {
                    final int flags$ = VFLG$textGroup3Text;
                    VFLG$textGroup3Text = (short) (VFLG$textGroup3Text & ~0x18 | 0x0);
                    final javafx.scene.Node newval$ = elem$textGroup3Nodes(1);
                    VFLG$textGroup3Text = (short) (VFLG$textGroup3Text | 0x200);
                    if ((VFLG$textGroup3Text & 0x5) == 0x4) {
                        VFLG$textGroup3Text = (short) flags$;
                        return newval$;
                    }
                    final javafx.scene.Node oldval$ = $textGroup3Text;
                    VFLG$textGroup3Text = (short) (VFLG$textGroup3Text & ~0x7 | 0x19);
                    if (oldval$ != newval$ || (flags$ & 0x10) == 0) {
                        $textGroup3Text = newval$;
                        onReplace$textGroup3Text(oldval$, newval$);
                    }
                }
                return $textGroup3Text;
            }

            private void invalidate$textGroup3Text(final int phaseId$) {
                final int flags$ = VFLG$textGroup3Text & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    VFLG$textGroup3Text = (short) (VFLG$textGroup3Text & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                    notifyDependents$(VOFF$textGroup3Text, phase$);
                    invalidate$textGroup3TextBounds(phase$);
                }
            }

            private void onReplace$textGroup3Text(final javafx.scene.Node oldval$, final javafx.scene.Node newval$) {
                FXBase.switchDependence$(this, oldval$, Node.VOFF$layoutBounds, newval$, Node.VOFF$layoutBounds, DEP$textGroup3Text$layoutBounds);
            }

            /**
             * Current node's layoutBounds or null. On a change, onReplace moves the height
             * listener used for contentHeight.
             */
            private Bounds get$textGroup3TextBounds() {
                if ((VFLG$textGroup3TextBounds & 0x18) == 0) VFLG$textGroup3TextBounds = (short) (VFLG$textGroup3TextBounds | 0x400);
                else
                if ((VFLG$textGroup3TextBounds & 0x104) == 0x104) {
                    final int flags$ = VFLG$textGroup3TextBounds;
                    VFLG$textGroup3TextBounds = (short) (VFLG$textGroup3TextBounds & ~0x18 | 0x0);
                    final Bounds newval$ = get$textGroup3Text() != null? get$textGroup3Text().get$layoutBounds(): null;
                    VFLG$textGroup3TextBounds = (short) (VFLG$textGroup3TextBounds | 0x200);
                    if ((VFLG$textGroup3TextBounds & 0x5) == 0x4) {
                        VFLG$textGroup3TextBounds = (short) flags$;
                        return newval$;
                    }
                    final Bounds oldval$ = $textGroup3TextBounds;
                    VFLG$textGroup3TextBounds = (short) (VFLG$textGroup3TextBounds & ~0x7 | 0x19);
                    if (oldval$ != newval$ || (flags$ & 0x10) == 0) {
                        $textGroup3TextBounds = newval$;
                        onReplace$textGroup3TextBounds(oldval$, newval$);
                    }
                }
                return $textGroup3TextBounds;
            }

            /**
             * Same early-return guard as the other bounds invalidators; the phase is passed on to
             * contentHeight.
             */
            private void invalidate$textGroup3TextBounds(final int phaseId$) {
                final int flags$ = VFLG$textGroup3TextBounds & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    if ((phaseId$ & 0x08) == 0x08 && (VFLG$textGroup3Text & 0x5) == 0x04) return;
                    VFLG$textGroup3TextBounds = (short) (VFLG$textGroup3TextBounds & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                    notifyDependents$(VOFF$textGroup3TextBounds, phase$);
                    invalidate$contentHeight(phase$);
                }
            }

            private void onReplace$textGroup3TextBounds(final Bounds oldval$, final Bounds newval$) {
                FXBase.switchDependence$(this, oldval$, Bounds.VOFF$height, newval$, Bounds.VOFF$height, DEP$textGroup3TextBounds$height);
            }

            public short VFLG$contentHeight;

            @ScriptPrivate
            @SourceName("$height$ol$2")
            public float $contentHeight;

            /**
             * Text height plus 10, or 10 when there are no bounds. A 36-unit-high text gives 46,
             * so with y at -36 the rectangle spans y -36 to 10.
             */
            public float get$contentHeight() {
                if ((VFLG$contentHeight & 0x18) == 0) VFLG$contentHeight = (short) (VFLG$contentHeight | 0x400);
                else
                if ((VFLG$contentHeight & 0x104) == 0x104) {
                    final int flags$ = VFLG$contentHeight;
                    VFLG$contentHeight = (short) (VFLG$contentHeight & ~0x18 | 0x0);
                    final float newval$ = ((get$textGroup3TextBounds() != null? get$textGroup3TextBounds().get$height(): 0) + 10);
                    VFLG$contentHeight = (short) (VFLG$contentHeight | 0x200);
                    if ((VFLG$contentHeight & 0x5) == 0x4) {
                        VFLG$contentHeight = (short) flags$;
                        return newval$;
                    }
                    $contentHeight = newval$;
                    VFLG$contentHeight = (short) (VFLG$contentHeight & ~0x7 | 0x19);
                }
                return $contentHeight;
            }

            /**
             * Same guard as invalidate$topY, keyed on the third chain's bounds flags. The
             * rectangle's height listens to the notification sent here.
             */
            public void invalidate$contentHeight(final int phaseId$) {
                final int flags$ = VFLG$contentHeight & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    if ((phaseId$ & 0x08) == 0x08 && (VFLG$textGroup3TextBounds & 0x5) == 0x04) return;
                    VFLG$contentHeight = (short) (VFLG$contentHeight & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                    notifyDependents$(VOFF$contentHeight, phase$);
                }
            }

            public short VFLG$contentFill;

            @ScriptPrivate
            @SourceName("$fill$ol$3")
            public Paint $contentFill;

            /**
             * Mirrors the Notification's textColor through the lazy scheme. update$ invalidates it
             * under DEP$textColor, and the text's fill binding reads it.
             */
            public Paint get$contentFill() {
                if ((VFLG$contentFill & 0x18) == 0) VFLG$contentFill = (short) (VFLG$contentFill | 0x400);
                else
                if ((VFLG$contentFill & 0x104) == 0x104) {
                    final int flags$ = VFLG$contentFill;
                    VFLG$contentFill = (short) (VFLG$contentFill & ~0x18 | 0x0);
                    final Paint newval$ = notification.get$textColor();
                    VFLG$contentFill = (short) (VFLG$contentFill | 0x200);
                    if ((VFLG$contentFill & 0x5) == 0x4) {
                        VFLG$contentFill = (short) flags$;
                        return newval$;
                    }
                    $contentFill = newval$;
                    VFLG$contentFill = (short) (VFLG$contentFill & ~0x7 | 0x19);
                }
                return $contentFill;
            }

            public void invalidate$contentFill(final int phaseId$) {
                final int flags$ = VFLG$contentFill & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    VFLG$contentFill = (short) (VFLG$contentFill & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                    notifyDependents$(VOFF$contentFill, phase$);
                }
            }

            public short VFLG$contentFont;

            @ScriptPrivate
            @SourceName("$font$ol$4")
            public Font $contentFont;

            /**
             * Mirrors the Notification's font. update$ invalidates it under DEP$font, and the
             * text's font binding reads it.
             */
            public Font get$contentFont() {
                if ((VFLG$contentFont & 0x18) == 0) VFLG$contentFont = (short) (VFLG$contentFont | 0x400);
                else
                if ((VFLG$contentFont & 0x104) == 0x104) {
                    final int flags$ = VFLG$contentFont;
                    VFLG$contentFont = (short) (VFLG$contentFont & ~0x18 | 0x0);
                    final Font newval$ = notification.get$font();
                    VFLG$contentFont = (short) (VFLG$contentFont | 0x200);
                    if ((VFLG$contentFont & 0x5) == 0x4) {
                        VFLG$contentFont = (short) flags$;
                        return newval$;
                    }
                    $contentFont = newval$;
                    VFLG$contentFont = (short) (VFLG$contentFont & ~0x7 | 0x19);
                }
                return $contentFont;
            }

            public void invalidate$contentFont(final int phaseId$) {
                final int flags$ = VFLG$contentFont & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    VFLG$contentFont = (short) (VFLG$contentFont & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                    notifyDependents$(VOFF$contentFont, phase$);
                }
            }

            public short VFLG$contentText;

            @ScriptPrivate
            @SourceName("$content$ol$5")
            public String $contentText = "";

            /**
             * Mirrors the Notification's content. update$ invalidates it under DEP$content, and
             * the text's content binding reads it.
             */
            public String get$contentText() {
                if ((VFLG$contentText & 0x18) == 0) VFLG$contentText = (short) (VFLG$contentText | 0x400);
                else
                if ((VFLG$contentText & 0x104) == 0x104) {
                    final int flags$ = VFLG$contentText;
                    VFLG$contentText = (short) (VFLG$contentText & ~0x18 | 0x0);
                    final String newval$ = notification.get$content();
                    VFLG$contentText = (short) (VFLG$contentText | 0x200);
                    if ((VFLG$contentText & 0x5) == 0x4) {
                        VFLG$contentText = (short) flags$;
                        return newval$;
                    }
                    VFLG$contentText = (short) (VFLG$contentText & ~0x7 | 0x19);
                    $contentText = newval$;
                }
                return $contentText;
            }

            public void invalidate$contentText(final int phaseId$) {
                final int flags$ = VFLG$contentText & 0x7;
                final boolean needInvl$ = ((flags$ & phaseId$) == flags$);
                if (needInvl$) {
                    VFLG$contentText = (short) (VFLG$contentText & ~0x7 | phaseId$ >> 4);
                    final int phase$ = (phaseId$ & ~(0x20 | 0x02));
                    notifyDependents$(VOFF$contentText, phase$);
                }
            }

            /**
             * Only the three node sequences have defaults of their own. When flag bit 0x400 or
             * 0x40 is set, size$ runs at once to wire the group listener. Otherwise bit 0x10 is
             * set and bits 0x18 are cleared, which leaves the wiring to the first size$ or elem$
             * call. Everything else goes to FXBase.
             */
            public void applyDefaults$(final int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) switch (varNum$) {
                    case VOFF$textGroupNodes: if ((VFLG$textGroupNodes & 0x440) != 0) size$textGroupNodes();
                    else VFLG$textGroupNodes = (short) (VFLG$textGroupNodes & ~0x18 | 0x10);
                    return;
                    case VOFF$textGroup2Nodes: if ((VFLG$textGroup2Nodes & 0x440) != 0) size$textGroup2Nodes();
                    else VFLG$textGroup2Nodes = (short) (VFLG$textGroup2Nodes & ~0x18 | 0x10);
                    return;
                    case VOFF$textGroup3Nodes: if ((VFLG$textGroup3Nodes & 0x440) != 0) size$textGroup3Nodes();
                    else VFLG$textGroup3Nodes = (short) (VFLG$textGroup3Nodes & ~0x18 | 0x10);
                    return;
                    default: super.applyDefaults$(varNum$);
                }
            }

            /**
             * Registers on four Notification variables: textNode, content, font and textColor.
             * fill and autoHide are not observed by this helper.
             */
            public void initVars$() {
                super.initVars$();
                addDependent$(notification, Notification.VOFF$Notification$textNode, this, DEP$textNode);
                addDependent$(notification, Notification.VOFF$content, this, DEP$content);
                addDependent$(notification, Notification.VOFF$font, this, DEP$font);
                addDependent$(notification, Notification.VOFF$textColor, this, DEP$textColor);
            }

            /**
             * Number of dependency ids, one past DEP$textGroup3TextBounds$height.
             */
            private static int DCNT$ = 13;

            public static int DCNT$() { return DCNT$; }

            /**
             * Routes each dependency id to the matching invalidation. Every case first checks that
             * src$ is the object currently tracked, and returns false otherwise. A textNode change
             * invalidates all three chains at once, and a layoutBounds or Bounds change
             * invalidates only its own chain.
             */
            public boolean update$(final FXObject src$, final int dep$, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
                switch (dep$) {
                    default: return super.update$(src$, dep$, startPos$, endPos$, newLength$, phaseId$);
                    case DEP$textGroupText$layoutBounds:
                    if (src$ == $textGroupText) {
                    invalidate$textGroupTextBounds(phaseId$);
                    return true;
                    } else return false;
                    case DEP$textNode:
                    if (src$ == notification) {
                    invalidate$textGroup(phaseId$);
                    invalidate$textGroup2(phaseId$);
                    invalidate$textGroup3(phaseId$);
                    return true;
                    } else return false;
                    case DEP$content:
                    if (src$ == notification) {
                    invalidate$contentText(phaseId$);
                    return true;
                    } else return false;
                    case DEP$font:
                    if (src$ == notification) {
                    invalidate$contentFont(phaseId$);
                    return true;
                    } else return false;
                    case DEP$textColor:
                    if (src$ == notification) {
                    invalidate$contentFill(phaseId$);
                    return true;
                    } else return false;
                    case DEP$textGroup3$content:
                    if (src$ == $textGroup3) {
                    invalidate$textGroup3Nodes(startPos$, endPos$, newLength$, phaseId$);
                    return true;
                    } else return false;
                    case DEP$textGroup2TextBounds$width:
                    if (src$ == $textGroup2TextBounds) {
                    invalidate$contentWidth(phaseId$);
                    return true;
                    } else return false;
                    case DEP$textGroup2Text$layoutBounds:
                    if (src$ == $textGroup2Text) {
                    invalidate$textGroup2TextBounds(phaseId$);
                    return true;
                    } else return false;
                    case DEP$textGroup2$content:
                    if (src$ == $textGroup2) {
                    invalidate$textGroup2Nodes(startPos$, endPos$, newLength$, phaseId$);
                    return true;
                    } else return false;
                    case DEP$textGroup3Text$layoutBounds:
                    if (src$ == $textGroup3Text) {
                    invalidate$textGroup3TextBounds(phaseId$);
                    return true;
                    } else return false;
                    case DEP$textGroupTextBounds$height:
                    if (src$ == $textGroupTextBounds) {
                    invalidate$topY(phaseId$);
                    return true;
                    } else return false;
                    case DEP$textGroup$content:
                    if (src$ == $textGroup) {
                    invalidate$textGroupNodes(startPos$, endPos$, newLength$, phaseId$);
                    return true;
                    } else return false;
                    case DEP$textGroup3TextBounds$height:
                    if (src$ == $textGroup3TextBounds) {
                    invalidate$contentHeight(phaseId$);
                    return true;
                    } else return false;
                }
            }

            /**
             * Generic read by offset through the lazy getters. topY, contentWidth and
             * contentHeight come back boxed.
             */
            public Object get$(final int varNum$) {
                switch (varNum$) {
                    default: return super.get$(varNum$);
                    case VOFF$textGroup: return get$textGroup();
                    case VOFF$textGroupNodes: return get$textGroupNodes();
                    case VOFF$textGroupText: return get$textGroupText();
                    case VOFF$textGroupTextBounds: return get$textGroupTextBounds();
                    case VOFF$topY: return get$topY();
                    case VOFF$textGroup2: return get$textGroup2();
                    case VOFF$textGroup2Nodes: return get$textGroup2Nodes();
                    case VOFF$textGroup2Text: return get$textGroup2Text();
                    case VOFF$textGroup2TextBounds: return get$textGroup2TextBounds();
                    case VOFF$contentWidth: return get$contentWidth();
                    case VOFF$textGroup3: return get$textGroup3();
                    case VOFF$textGroup3Nodes: return get$textGroup3Nodes();
                    case VOFF$textGroup3Text: return get$textGroup3Text();
                    case VOFF$textGroup3TextBounds: return get$textGroup3TextBounds();
                    case VOFF$contentHeight: return get$contentHeight();
                    case VOFF$contentFill: return get$contentFill();
                    case VOFF$contentFont: return get$contentFont();
                    case VOFF$contentText: return get$contentText();
                }
            }

            /**
             * Element access exists only for the three node sequences; all three delegate to the
             * tracked group's content.
             */
            public Object elem$(final int varNum$, final int pos$) {
                switch (varNum$) {
                    default: return super.elem$(varNum$, pos$);
                    case VOFF$textGroupNodes: return elem$textGroupNodes(pos$);
                    case VOFF$textGroup2Nodes: return elem$textGroup2Nodes(pos$);
                    case VOFF$textGroup3Nodes: return elem$textGroup3Nodes(pos$);
                }
            }

            /**
             * Size access for the three node sequences. On first use it also triggers the listener
             * wiring done by each size$ method.
             */
            public int size$(final int varNum$) {
                switch (varNum$) {
                    default: return super.size$(varNum$);
                    case VOFF$textGroupNodes: return size$textGroupNodes();
                    case VOFF$textGroup2Nodes: return size$textGroup2Nodes();
                    case VOFF$textGroup3Nodes: return size$textGroup3Nodes();
                }
            }

            /**
             * Writes backing fields directly, without invalidation or notification. The three node
             * sequences go through Sequences.set instead, which lets the sequence machinery handle
             * them.
             */
            public void set$(final int varNum$, final Object varValue$) {
                switch (varNum$) {
                    default: super.set$(varNum$, varValue$);
                    return;
                    case VOFF$textGroup: $textGroup = (Group) varValue$;
                    return;
                    case VOFF$textGroupNodes: {
                    Sequences.set(this, VOFF$textGroupNodes, (Sequence) varValue$);
                    }
                    return;
                    case VOFF$textGroupText: $textGroupText = (javafx.scene.Node) varValue$;
                    return;
                    case VOFF$textGroupTextBounds: $textGroupTextBounds = (Bounds) varValue$;
                    return;
                    case VOFF$topY: $topY = com.sun.javafx.runtime.Util.objectToFloat(varValue$);
                    return;
                    case VOFF$textGroup2: $textGroup2 = (Group) varValue$;
                    return;
                    case VOFF$textGroup2Nodes: {
                    Sequences.set(this, VOFF$textGroup2Nodes, (Sequence) varValue$);
                    }
                    return;
                    case VOFF$textGroup2Text: $textGroup2Text = (javafx.scene.Node) varValue$;
                    return;
                    case VOFF$textGroup2TextBounds: $textGroup2TextBounds = (Bounds) varValue$;
                    return;
                    case VOFF$contentWidth: $contentWidth = com.sun.javafx.runtime.Util.objectToFloat(varValue$);
                    return;
                    case VOFF$textGroup3: $textGroup3 = (Group) varValue$;
                    return;
                    case VOFF$textGroup3Nodes: {
                    Sequences.set(this, VOFF$textGroup3Nodes, (Sequence) varValue$);
                    }
                    return;
                    case VOFF$textGroup3Text: $textGroup3Text = (javafx.scene.Node) varValue$;
                    return;
                    case VOFF$textGroup3TextBounds: $textGroup3TextBounds = (Bounds) varValue$;
                    return;
                    case VOFF$contentHeight: $contentHeight = com.sun.javafx.runtime.Util.objectToFloat(varValue$);
                    return;
                    case VOFF$contentFill: this.$contentFill = (Paint) varValue$;
                    return;
                    case VOFF$contentFont: this.$contentFont = (Font) varValue$;
                    return;
                    case VOFF$contentText: this.$contentText = (String) varValue$;
                    return;
                }
            }

            /**
             * Stores the sequence object itself in the field for the three node sequences. Other
             * variables go to FXBase.
             */
            public void seq$(final int varNum$, final Object val$) {
                switch (varNum$) {
                    default: super.seq$(varNum$, val$);
                    return;
                    case VOFF$textGroupNodes:
                    this.$textGroupNodes = (Sequence) val$;
                    return;
                    case VOFF$textGroup2Nodes:
                    this.$textGroup2Nodes = (Sequence) val$;
                    return;
                    case VOFF$textGroup3Nodes:
                    this.$textGroup3Nodes = (Sequence) val$;
                    return;
                }
            }

            /**
             * Generic invalidation by offset. Only the node sequences use the start, end and
             * length arguments; the rest forward just the phase.
             */
            public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
                switch (varNum$) {
                    default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phaseId$);
                    return;
                    case VOFF$textGroup: invalidate$textGroup(phaseId$);
                    return;
                    case VOFF$textGroupNodes: invalidate$textGroupNodes(startPos$, endPos$, newLength$, phaseId$);
                    return;
                    case VOFF$textGroupText: invalidate$textGroupText(phaseId$);
                    return;
                    case VOFF$textGroupTextBounds: invalidate$textGroupTextBounds(phaseId$);
                    return;
                    case VOFF$topY: invalidate$topY(phaseId$);
                    return;
                    case VOFF$textGroup2: invalidate$textGroup2(phaseId$);
                    return;
                    case VOFF$textGroup2Nodes: invalidate$textGroup2Nodes(startPos$, endPos$, newLength$, phaseId$);
                    return;
                    case VOFF$textGroup2Text: invalidate$textGroup2Text(phaseId$);
                    return;
                    case VOFF$textGroup2TextBounds: invalidate$textGroup2TextBounds(phaseId$);
                    return;
                    case VOFF$contentWidth: invalidate$contentWidth(phaseId$);
                    return;
                    case VOFF$textGroup3: invalidate$textGroup3(phaseId$);
                    return;
                    case VOFF$textGroup3Nodes: invalidate$textGroup3Nodes(startPos$, endPos$, newLength$, phaseId$);
                    return;
                    case VOFF$textGroup3Text: invalidate$textGroup3Text(phaseId$);
                    return;
                    case VOFF$textGroup3TextBounds: invalidate$textGroup3TextBounds(phaseId$);
                    return;
                    case VOFF$contentHeight: invalidate$contentHeight(phaseId$);
                    return;
                    case VOFF$contentFill: invalidate$contentFill(phaseId$);
                    return;
                    case VOFF$contentFont: invalidate$contentFont(phaseId$);
                    return;
                    case VOFF$contentText: invalidate$contentText(phaseId$);
                    return;
                }
            }

            /**
             * Same flag update as the outer varChangeBits$, covering all 18 helper variables
             * directly by their fixed offsets.
             */
            public int varChangeBits$(final int varNum$, final int clearBits$, final int setBits$) {
                switch (varNum$) {
                    default: return super.varChangeBits$(varNum$, clearBits$, setBits$);
                    case VOFF$textGroup: return VFLG$textGroup = (short) (VFLG$textGroup & ~clearBits$ | setBits$);
                    case VOFF$textGroupNodes: return VFLG$textGroupNodes = (short) (VFLG$textGroupNodes & ~clearBits$ | setBits$);
                    case VOFF$textGroupText: return VFLG$textGroupText = (short) (VFLG$textGroupText & ~clearBits$ | setBits$);
                    case VOFF$textGroupTextBounds: return VFLG$textGroupTextBounds = (short) (VFLG$textGroupTextBounds & ~clearBits$ | setBits$);
                    case VOFF$topY: return VFLG$topY = (short) (VFLG$topY & ~clearBits$ | setBits$);
                    case VOFF$textGroup2: return VFLG$textGroup2 = (short) (VFLG$textGroup2 & ~clearBits$ | setBits$);
                    case VOFF$textGroup2Nodes: return VFLG$textGroup2Nodes = (short) (VFLG$textGroup2Nodes & ~clearBits$ | setBits$);
                    case VOFF$textGroup2Text: return VFLG$textGroup2Text = (short) (VFLG$textGroup2Text & ~clearBits$ | setBits$);
                    case VOFF$textGroup2TextBounds: return VFLG$textGroup2TextBounds = (short) (VFLG$textGroup2TextBounds & ~clearBits$ | setBits$);
                    case VOFF$contentWidth: return VFLG$contentWidth = (short) (VFLG$contentWidth & ~clearBits$ | setBits$);
                    case VOFF$textGroup3: return VFLG$textGroup3 = (short) (VFLG$textGroup3 & ~clearBits$ | setBits$);
                    case VOFF$textGroup3Nodes: return VFLG$textGroup3Nodes = (short) (VFLG$textGroup3Nodes & ~clearBits$ | setBits$);
                    case VOFF$textGroup3Text: return VFLG$textGroup3Text = (short) (VFLG$textGroup3Text & ~clearBits$ | setBits$);
                    case VOFF$textGroup3TextBounds: return VFLG$textGroup3TextBounds = (short) (VFLG$textGroup3TextBounds & ~clearBits$ | setBits$);
                    case VOFF$contentHeight: return VFLG$contentHeight = (short) (VFLG$contentHeight & ~clearBits$ | setBits$);
                    case VOFF$contentFill: return VFLG$contentFill = (short) (VFLG$contentFill & ~clearBits$ | setBits$);
                    case VOFF$contentFont: return VFLG$contentFont = (short) (VFLG$contentFont & ~clearBits$ | setBits$);
                    case VOFF$contentText: return VFLG$contentText = (short) (VFLG$contentText & ~clearBits$ | setBits$);
                }
            }

            /**
             * Public constructor: it builds through the boolean constructor and then calls
             * initialize$(false), before build() is called in create().
             */
            public NotificationContent() { this(false); initialize$(false); }

            /**
             * All 18 flag words start at 781 (0x30D). That value contains 0x100 and 0x04, and 781
             * & 0x18 = 0x08, so the first read of each bound variable takes the recompute branch.
             */
            public NotificationContent(final boolean $dummy) {
                super($dummy);
                VFLG$textGroup = 781;
                VFLG$textGroupNodes = 781;
                VFLG$textGroupText = 781;
                VFLG$textGroupTextBounds = 781;
                VFLG$topY = 781;
                VFLG$textGroup2 = 781;
                VFLG$textGroup2Nodes = 781;
                VFLG$textGroup2Text = 781;
                VFLG$textGroup2TextBounds = 781;
                VFLG$contentWidth = 781;
                VFLG$textGroup3 = 781;
                VFLG$textGroup3Nodes = 781;
                VFLG$textGroup3Text = 781;
                VFLG$textGroup3TextBounds = 781;
                VFLG$contentHeight = 781;
                VFLG$contentFill = 781;
                VFLG$contentFont = 781;
                VFLG$contentText = 781;
            }

            /**
             * Assembles the group in order. Pending defaults for the geometry values come first,
             * then the rectangle, then pending defaults for the text values, then the text and
             * then the group's content. Finally the group is stored in textNode, which reaches
             * this helper through DEP$textNode, and the stored value is returned.
             */
            @ScriptPrivate
            public Group build() {
                final Group group = new Group(true);
                group.initVars$();
                // Capacity 2. The add order below puts the rectangle first and the text second,
                // the position the bounds chains read.
                final ObjectArraySequence<Node> groupContent = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                // Applies a default to topY, contentWidth or contentHeight only when its 0x18 bits
                // are exactly 0x08, as they are with the constructor's 781. This happens before
                // the rectangle that binds to them is built.
                if ((VFLG$topY & 0x18) == 0x08) applyDefaults$(VOFF$topY);
                if ((VFLG$contentWidth & 0x18) == 0x08) applyDefaults$(VOFF$contentWidth);
                if ((VFLG$contentHeight & 0x18) == 0x08) applyDefaults$(VOFF$contentHeight);
                @ScriptPrivate
                final class BackgroundRectangle extends Rectangle implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$contentHeight;
                    public static int DEP$topY;
                    public static int DEP$contentWidth;

                    static {
                        // Init map for the six variables build() sets explicitly. The case numbers
                        // in build()'s switch follow this order: arcHeight 1, arcWidth 2, fill 3,
                        // stroke 4, strokeWidth 5, x 6.
                        mapBackgroundRectangle = FXBase.makeInitMap$(VCNT$(), new int[] { VOFF$arcHeight, VOFF$arcWidth, VOFF$fill, VOFF$stroke, VOFF$strokeWidth, VOFF$x });
                    }

                    /**
                     * Bound read of topY through the lazy scheme. A RuntimeException during the
                     * read is reported to ErrorHandler.bindException and y becomes 0 instead of
                     * the exception propagating.
                     */
                    public float get$y() {
                        if ((VFLG$y & 0x18) == 0) VFLG$y = (short) (VFLG$y | 0x400);
                        else
                        if ((VFLG$y & 0x104) == 0x104) {
                            final int flags$ = VFLG$y;
                            VFLG$y = (short) (VFLG$y & ~0x18 | 0x0);
                            float newval$;
                            try {
                            newval$ = NotificationContent.this.get$topY();
                            }
                            catch (final RuntimeException e$_bound_exception) {
                            com.sun.javafx.runtime.ErrorHandler.bindException(e$_bound_exception);
                             newval$ = 0;
                            }
                            VFLG$y = (short) (VFLG$y | 0x200);
                            if ((VFLG$y & 0x5) == 0x4) {
                                VFLG$y = (short) flags$;
                                return newval$;
                            }
                            final float oldval$ = $y;
                            VFLG$y = (short) (VFLG$y & ~0x7 | 0x19);
                            if (oldval$ != newval$ || (flags$ & 0x10) == 0) {
                                $y = newval$;
                                onReplace$y(oldval$, newval$);
                            }
                        }
                        return $y;
                    }

                    /**
                     * Calls restrictSet$ on every call, whereas the Notification setters do so
                     * only when bit 0x200 is set. It then sets 0x200 and follows the usual
                     * two-phase invalidation.
                     */
                    public float set$y(final float newVal) {
                        restrictSet$(VFLG$y);
                        VFLG$y = (short) (VFLG$y | 0x200);
                        final float oldVal = $y;
                        final int flags = VFLG$y;
                        VFLG$y |= 0x0018;
                        if (oldVal != newVal || (flags & 0x0010) == 0) {
                            invalidate$y(0x61);
                            $y = newVal;
                            invalidate$y(0x5e);
                            onReplace$y(oldVal, newVal);
                        }
                        VFLG$y = (short) (VFLG$y & ~0x0007 | 0x0001);
                        return this.$y;
                    }

                    /**
                     * Bound read of contentWidth. It uses the same exception handling as get$y,
                     * falling back to a width of 0.
                     */
                    public float get$width() {
                        if ((VFLG$width & 0x18) == 0) VFLG$width = (short) (VFLG$width | 0x400);
                        else
                        if ((VFLG$width & 0x104) == 0x104) {
                            final int flags$ = VFLG$width;
                            VFLG$width = (short) (VFLG$width & ~0x18 | 0x0);
                            float newval$;
                            try {
                            newval$ = NotificationContent.this.get$contentWidth();
                            }
                            catch (final RuntimeException e$_bound_exception) {
                            com.sun.javafx.runtime.ErrorHandler.bindException(e$_bound_exception);
                             newval$ = 0;
                            }
                            VFLG$width = (short) (VFLG$width | 0x200);
                            if ((VFLG$width & 0x5) == 0x4) {
                                VFLG$width = (short) flags$;
                                return newval$;
                            }
                            final float oldval$ = $width;
                            VFLG$width = (short) (VFLG$width & ~0x7 | 0x19);
                            if (oldval$ != newval$ || (flags$ & 0x10) == 0) {
                                $width = newval$;
                                onReplace$width(oldval$, newval$);
                            }
                        }
                        return $width;
                    }

                    /**
                     * Same shape as set$y, applied to width.
                     */
                    public float set$width(final float newVal) {
                        restrictSet$(VFLG$width);
                        VFLG$width = (short) (VFLG$width | 0x200);
                        final float oldVal = $width;
                        final int flags = VFLG$width;
                        VFLG$width |= 0x0018;
                        if (oldVal != newVal || (flags & 0x0010) == 0) {
                            invalidate$width(0x61);
                            $width = newVal;
                            invalidate$width(0x5e);
                            onReplace$width(oldVal, newVal);
                        }
                        VFLG$width = (short) (VFLG$width & ~0x0007 | 0x0001);
                        return this.$width;
                    }

                    /**
                     * Bound read of contentHeight. It uses the same exception handling as get$y,
                     * falling back to a height of 0.
                     */
                    public float get$height() {
                        if ((VFLG$height & 0x18) == 0) VFLG$height = (short) (VFLG$height | 0x400);
                        else
                        if ((VFLG$height & 0x104) == 0x104) {
                            final int flags$ = VFLG$height;
                            VFLG$height = (short) (VFLG$height & ~0x18 | 0x0);
                            float newval$;
                            try {
                            newval$ = NotificationContent.this.get$contentHeight();
                            }
                            catch (final RuntimeException e$_bound_exception) {
                            com.sun.javafx.runtime.ErrorHandler.bindException(e$_bound_exception);
                             newval$ = 0;
                            }
                            VFLG$height = (short) (VFLG$height | 0x200);
                            if ((VFLG$height & 0x5) == 0x4) {
                                VFLG$height = (short) flags$;
                                return newval$;
                            }
                            final float oldval$ = $height;
                            VFLG$height = (short) (VFLG$height & ~0x7 | 0x19);
                            if (oldval$ != newval$ || (flags$ & 0x10) == 0) {
                                $height = newval$;
                                onReplace$height(oldval$, newval$);
                            }
                        }
                        return $height;
                    }

                    /**
                     * Same shape as set$y, applied to height.
                     */
                    public float set$height(final float newVal) {
                        restrictSet$(VFLG$height);
                        VFLG$height = (short) (VFLG$height | 0x200);
                        final float oldVal = $height;
                        final int flags = VFLG$height;
                        VFLG$height |= 0x0018;
                        if (oldVal != newVal || (flags & 0x0010) == 0) {
                            invalidate$height(0x61);
                            $height = newVal;
                            invalidate$height(0x5e);
                            onReplace$height(oldVal, newVal);
                        }
                        VFLG$height = (short) (VFLG$height & ~0x0007 | 0x0001);
                        return this.$height;
                    }

                    /**
                     * For y, width and height the default is the binding itself. Both invalidation
                     * phases run, and the value is computed at once only when flag bit 0x400 or
                     * 0x40 is set; otherwise the first read computes it. Other variables use
                     * Rectangle's defaults.
                     */
                    public void applyDefaults$(final int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if (Rectangle.VOFF$height == varNum$) {
                                invalidate$height(0x41);
                                invalidate$height(0x5c);
                                if ((VFLG$height & 0x440) != 0) this.get$height();
                                return;
                            }
                            if (Rectangle.VOFF$width == varNum$) {
                                invalidate$width(0x41);
                                invalidate$width(0x5c);
                                if ((VFLG$width & 0x440) != 0) this.get$width();
                                return;
                            }
                            if (Rectangle.VOFF$y == varNum$) {
                                invalidate$y(0x41);
                                invalidate$y(0x5c);
                                if ((VFLG$y & 0x440) != 0) this.get$y();
                                return;
                            }
                            super.applyDefaults$(varNum$);
                        }
                    }

                    /**
                     * Registers on the helper's contentHeight, contentWidth and topY, so update$
                     * can invalidate height, width and y.
                     */
                    public void initVars$() {
                        super.initVars$();
                        addDependent$(NotificationContent.this, NotificationContent.VOFF$contentHeight, this, DEP$contentHeight);
                        addDependent$(NotificationContent.this, NotificationContent.VOFF$contentWidth, this, DEP$contentWidth);
                        addDependent$(NotificationContent.this, NotificationContent.VOFF$topY, this, DEP$topY);
                    }

                    /**
                     * Adds three ids after Rectangle's: contentHeight gets count-3, contentWidth
                     * count-2 and topY count-1. With Rectangle.DCNT$() = 10 they are 10, 11 and
                     * 12, and update$ computes 10 - 13 = -3 for height.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            final int count = DCNT$ = Rectangle.DCNT$() + 3;
                            DEP$contentHeight = count - 3;
                            DEP$topY = count - 1;
                            DEP$contentWidth = count - 2;
                        }
                        return DCNT$;
                    }

                    /**
                     * Accepts these three ids only from its own enclosing helper, returning false
                     * for any other source. Lower ids go to Rectangle.
                     */
                    public boolean update$(final FXObject src$, final int dep$, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
                        switch (dep$ - DCNT$) {
                            default: return super.update$(src$, dep$, startPos$, endPos$, newLength$, phaseId$);
                            case -3:
                            if (src$ == NotificationContent.this) {
                            invalidate$height(phaseId$);
                            return true;
                            }
                            else return false;
                            case -2:
                            if (src$ == NotificationContent.this) {
                            invalidate$width(phaseId$);
                            return true;
                            }
                            else return false;
                            case -1:
                            if (src$ == NotificationContent.this) {
                            invalidate$y(phaseId$);
                            return true;
                            }
                            else return false;
                        }
                    }

                    public BackgroundRectangle() { this(false); initialize$(false); }

                    /**
                     * Calls DCNT$() so the DEP ids exist before initVars$ registers with them. It
                     * sets the y, width and height flags to 0x301, keeping only the 0x40 bit they
                     * already had.
                     */
                    public BackgroundRectangle(final boolean $dummy) {
                        super($dummy);
                        DCNT$();
                        VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                        VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
                        VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
                    }

                };
                // Built with the boolean constructor and initialised by hand. initVars$ registers
                // the bindings, the six explicit variables are marked, and the loop walks every
                // rectangle variable before complete$.
                final BackgroundRectangle backgroundRectangle = new BackgroundRectangle(true);
                backgroundRectangle.initVars$();
                backgroundRectangle.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                backgroundRectangle.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                backgroundRectangle.varChangeBits$(Shape.VOFF$fill, -1, 8);
                backgroundRectangle.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                backgroundRectangle.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                backgroundRectangle.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                final int loopCount$ = backgroundRectangle.count$();
                // Read after the first BackgroundRectangle has been constructed above. That
                // construction runs the class's static block, which fills the map.
                final short[] varMap$ = Notification.GETMAP$BackgroundRectangle();
                for (int varNum$ = 0; varNum$ < loopCount$; varNum$++) {
                    backgroundRectangle.varChangeBits$(varNum$, 0, 8);
                    switch (varMap$[varNum$]) {
                        default: backgroundRectangle.applyDefaults$(varNum$);
                        break;
                        case 1: backgroundRectangle.set$arcHeight(10);
                        break;
                        case 2: backgroundRectangle.set$arcWidth(10);
                        break;
                        // Copies the Notification's fill at build time. Nothing registers on fill,
                        // so later set$fill calls do not reach this rectangle.
                        case 3: backgroundRectangle.set$fill(notification.get$fill());
                        break;
                        case 4: backgroundRectangle.set$stroke(Color.get$BLACK());
                        break;
                        case 5: backgroundRectangle.set$strokeWidth(3);
                        break;
                        case 6: backgroundRectangle.set$x(-10);
                        break;
                    }
                }
                backgroundRectangle.complete$();
                groupContent.add(backgroundRectangle);
                // Same exact-0x08 check as before the rectangle, applied to the three values the
                // text binds to.
                if ((VFLG$contentFill & 0x18) == 0x08) applyDefaults$(VOFF$contentFill);
                if ((VFLG$contentFont & 0x18) == 0x08) applyDefaults$(VOFF$contentFont);
                if ((VFLG$contentText & 0x18) == 0x08) applyDefaults$(VOFF$contentText);
                @ScriptPrivate
                final class MessageText extends Text implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$contentText;
                    public static int DEP$contentFont;
                    public static int DEP$contentFill;

                    /**
                     * Bound read of contentFill, with the same flag scheme and error handling as
                     * the rectangle's bound getters.
                     */
                    public Paint get$fill() {
                        if ((VFLG$fill & 0x18) == 0) VFLG$fill = (short) (VFLG$fill | 0x400);
                        else
                        if ((VFLG$fill & 0x104) == 0x104) {
                            final int flags$ = VFLG$fill;
                            VFLG$fill = (short) (VFLG$fill & ~0x18 | 0x0);
                            Paint newval$;
                            try {
                            newval$ = NotificationContent.this.get$contentFill();
                            }
                            catch (final RuntimeException e$_bound_exception) {
                            com.sun.javafx.runtime.ErrorHandler.bindException(e$_bound_exception);
                             newval$ = null;
                            }
                            VFLG$fill = (short) (VFLG$fill | 0x200);
                            if ((VFLG$fill & 0x5) == 0x4) {
                                VFLG$fill = (short) flags$;
                                return newval$;
                            }
                            final Paint oldval$ = $fill;
                            VFLG$fill = (short) (VFLG$fill & ~0x7 | 0x19);
                            if (oldval$ != newval$ || (flags$ & 0x10) == 0) {
                                $fill = newval$;
                                onReplace$fill(oldval$, newval$);
                            }
                        }
                        return $fill;
                    }

                    public Paint set$fill(final Paint newVal) {
                        restrictSet$(VFLG$fill);
                        VFLG$fill = (short) (VFLG$fill | 0x200);
                        final Paint oldVal = $fill;
                        final int flags = VFLG$fill;
                        VFLG$fill |= 0x0018;
                        if (oldVal != newVal || (flags & 0x0010) == 0) {
                            invalidate$fill(0x61);
                            $fill = newVal;
                            invalidate$fill(0x5e);
                            onReplace$fill(oldVal, newVal);
                        }
                        VFLG$fill = (short) (VFLG$fill & ~0x0007 | 0x0001);
                        return this.$fill;
                    }

                    /**
                     * Bound read of contentFont, falling back to null on a RuntimeException.
                     */
                    public Font get$font() {
                        if ((VFLG$font & 0x18) == 0) VFLG$font = (short) (VFLG$font | 0x400);
                        else
                        if ((VFLG$font & 0x104) == 0x104) {
                            final int flags$ = VFLG$font;
                            VFLG$font = (short) (VFLG$font & ~0x18 | 0x0);
                            Font newval$;
                            try {
                            newval$ = NotificationContent.this.get$contentFont();
                            }
                            catch (final RuntimeException e$_bound_exception) {
                            com.sun.javafx.runtime.ErrorHandler.bindException(e$_bound_exception);
                             newval$ = null;
                            }
                            VFLG$font = (short) (VFLG$font | 0x200);
                            if ((VFLG$font & 0x5) == 0x4) {
                                VFLG$font = (short) flags$;
                                return newval$;
                            }
                            final Font oldval$ = $font;
                            VFLG$font = (short) (VFLG$font & ~0x7 | 0x19);
                            if (oldval$ != newval$ || (flags$ & 0x10) == 0) {
                                $font = newval$;
                                onReplace$font(oldval$, newval$);
                            }
                        }
                        return $font;
                    }

                    public Font set$font(final Font newVal) {
                        restrictSet$(VFLG$font);
                        VFLG$font = (short) (VFLG$font | 0x200);
                        final Font oldVal = $font;
                        final int flags = VFLG$font;
                        VFLG$font |= 0x0018;
                        if (oldVal != newVal || (flags & 0x0010) == 0) {
                            invalidate$font(0x61);
                            $font = newVal;
                            invalidate$font(0x5e);
                            onReplace$font(oldVal, newVal);
                        }
                        VFLG$font = (short) (VFLG$font & ~0x0007 | 0x0001);
                        return this.$font;
                    }

                    /**
                     * Bound read of contentText. It compares with Checks.equals, not a reference
                     * test, before storing and calling onReplace.
                     */
                    public String get$content() {
                        if ((VFLG$content & 0x18) == 0) VFLG$content = (short) (VFLG$content | 0x400);
                        else
                        if ((VFLG$content & 0x104) == 0x104) {
                            final int flags$ = VFLG$content;
                            VFLG$content = (short) (VFLG$content & ~0x18 | 0x0);
                            String newval$;
                            try {
                            newval$ = NotificationContent.this.get$contentText();
                            }
                            catch (final RuntimeException e$_bound_exception) {
                            com.sun.javafx.runtime.ErrorHandler.bindException(e$_bound_exception);
                             newval$ = "";
                            }
                            VFLG$content = (short) (VFLG$content | 0x200);
                            if ((VFLG$content & 0x5) == 0x4) {
                                VFLG$content = (short) flags$;
                                return newval$;
                            }
                            final String oldval$ = $content;
                            VFLG$content = (short) (VFLG$content & ~0x7 | 0x19);
                            if (!com.sun.javafx.runtime.Checks.equals(oldval$, newval$) || (flags$ & 0x10) == 0) {
                                $content = newval$;
                                onReplace$content(oldval$, newval$);
                            }
                        }
                        return $content;
                    }

                    public String set$content(final String newVal) {
                        restrictSet$(VFLG$content);
                        VFLG$content = (short) (VFLG$content | 0x200);
                        final String oldVal = $content;
                        final int flags = VFLG$content;
                        VFLG$content |= 0x0018;
                        if (!com.sun.javafx.runtime.Checks.equals(oldVal, newVal) || (flags & 0x0010) == 0) {
                            invalidate$content(0x61);
                            $content = newVal;
                            invalidate$content(0x5e);
                            onReplace$content(oldVal, newVal);
                        }
                        VFLG$content = (short) (VFLG$content & ~0x0007 | 0x0001);
                        return this.$content;
                    }

                    /**
                     * For content, font and fill the default is the binding: both invalidation
                     * phases run, and the value is read eagerly only when flag bit 0x400 or 0x40
                     * is set. Other variables use Text's defaults.
                     */
                    public void applyDefaults$(final int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if (Text.VOFF$content == varNum$) {
                                invalidate$content(0x41);
                                invalidate$content(0x5c);
                                if ((VFLG$content & 0x440) != 0) this.get$content();
                                return;
                            }
                            if (Text.VOFF$font == varNum$) {
                                invalidate$font(0x41);
                                invalidate$font(0x5c);
                                if ((VFLG$font & 0x440) != 0) this.get$font();
                                return;
                            }
                            if (Shape.VOFF$fill == varNum$) {
                                invalidate$fill(0x41);
                                invalidate$fill(0x5c);
                                if ((VFLG$fill & 0x440) != 0) this.get$fill();
                                return;
                            }
                            super.applyDefaults$(varNum$);
                        }
                    }

                    /**
                     * Registers on contentFill, contentFont and contentText of the enclosing
                     * helper, so update$ can invalidate the matching Text variable.
                     */
                    public void initVars$() {
                        super.initVars$();
                        addDependent$(NotificationContent.this, NotificationContent.VOFF$contentFill, this, DEP$contentFill);
                        addDependent$(NotificationContent.this, NotificationContent.VOFF$contentFont, this, DEP$contentFont);
                        addDependent$(NotificationContent.this, NotificationContent.VOFF$contentText, this, DEP$contentText);
                    }

                    /**
                     * contentFill gets count-3, contentFont count-2 and contentText count-1. These
                     * match update$'s -3 for fill, -2 for font and -1 for content.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            final int count = DCNT$ = Text.DCNT$() + 3;
                            DEP$contentText = count - 1;
                            DEP$contentFont = count - 2;
                            DEP$contentFill = count - 3;
                        }
                        return DCNT$;
                    }

                    public boolean update$(final FXObject src$, final int dep$, final int startPos$, final int endPos$, final int newLength$, final int phaseId$) {
                        switch (dep$ - DCNT$) {
                            default: return super.update$(src$, dep$, startPos$, endPos$, newLength$, phaseId$);
                            case -3:
                            if (src$ == NotificationContent.this) {
                            invalidate$fill(phaseId$);
                            return true;
                            }
                            else return false;
                            case -2:
                            if (src$ == NotificationContent.this) {
                            invalidate$font(phaseId$);
                            return true;
                            }
                            else return false;
                            case -1:
                            if (src$ == NotificationContent.this) {
                            invalidate$content(phaseId$);
                            return true;
                            }
                            else return false;
                        }
                    }

                    public MessageText() { this(false); initialize$(false); }

                    /**
                     * Calls DCNT$() before initVars$ uses the ids. It sets the fill, font and
                     * content flags to 0x301, keeping only their 0x40 bit.
                     */
                    public MessageText(final boolean $dummy) {
                        super($dummy);
                        DCNT$();
                        VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                        VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
                        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                    }

                };
                // Unlike the rectangle, the text has no explicitly set variable. The no-argument
                // applyDefaults$ applies every default, which for fill, font and content sets up
                // the bindings.
                final MessageText messageText = new MessageText(true);
                messageText.initVars$();
                messageText.applyDefaults$();
                messageText.complete$();
                groupContent.add(messageText);
                // Clears every flag bit of the group's content and sets 136 (0x88). Every other
                // group variable gains 0x08 in the loop and takes its default.
                group.varChangeBits$(Group.VOFF$content, -1, 136);
                final int groupCount$ = group.count$();
                final int contentOff$ = Group.VOFF$content;
                for (int i$ = 0; i$ < groupCount$; i$++) {
                    group.varChangeBits$(i$, 0, 8);
                    if (i$ == contentOff$) {
                        // The group's content becomes the two-element sequence assembled above,
                        // rectangle first and text second.
                        Sequences.set(group, Group.VOFF$content, groupContent);
                    } else {
                        group.applyDefaults$(i$);
                    }
                }
                group.complete$();
                // Storing the group notifies textNode's dependents, this helper among them, whose
                // update$ invalidates all three chains. The value is then read back through the
                // getter.
                notification.set$Notification$textNode(group);
                return notification.get$Notification$textNode();
            }

        }
        // A fresh helper per call. Its public constructor runs initialize$(false) before build()
        // assembles and stores the group.
        return new NotificationContent().build();
    }

    /**
     * Built once on first use and cached in mapFadeTransition. Its offset order fixes the case
     * numbers in onReplace$content's switch.
     */
    public static short[] GETMAP$javafx$animation$transition$FadeTransition() {
        return (mapFadeTransition == null)? mapFadeTransition = FXBase.makeInitMap$(FadeTransition.VCNT$(), new int[] { FadeTransition.VOFF$action, FadeTransition.VOFF$node, FadeTransition.VOFF$duration, FadeTransition.VOFF$fromValue, FadeTransition.VOFF$toValue, FadeTransition.VOFF$repeatCount }): mapFadeTransition;
    }

    /**
     * Returns mapBackgroundRectangle as is, which is null until BackgroundRectangle's static
     * initializer has run inside build().
     */
    public static short[] GETMAP$BackgroundRectangle() {
        return mapBackgroundRectangle;
    }

}
