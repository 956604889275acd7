/*
 * Makes a scene node draggable with the mouse, converting scene coordinates by a scale factor and
 * passing each proposed position through a chain of limit functions. When the object is
 * initialized, userInit$ saves the target node's current press and drag handlers and installs two
 * new ones that route back into invoke$ as function numbers 1 and 2. These new handlers call the
 * saved ones first. The press handler records the pointer's offset from the node's translation in
 * unscaled units. The drag handler derives a new translation from that offset, lets each limit
 * rewrite it in order, and writes the result to the node. Variables are also reachable by slot
 * number through get$, set$, invalidate$ and varChangeBits$, and each variable's state is kept in
 * its own flag short.
 */
package taltelin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function4;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

@Public
public class DragBehavior extends FXBase  implements FXObject {
    /**
     * Five variable slots, numbered 0 to 4 by the VOFF constants below: scale, target, limits and
     * the two saved handlers.
     */
    private static int VAR_COUNT = 5;

    public static int VOFF$scale = 0;
    public static int VOFF$target = 1;
    public static int VOFF$limits = 2;
    public static final int VOFF$DragBehavior$oldOnMousePressed = 3;
    public static final int VOFF$DragBehavior$oldOnMouseDragged = 4;

    /**
     * Each flag short holds its variable's state; the low three bits are the invalidation state
     * that the setters and invalidate methods rewrite. limits starts with different bits from the
     * others, and the two saved-handler slots start at 33.
     */
    public short VFLG$scale = 1;
    public short VFLG$target = 1;
    public short VFLG$limits = 129;
    public short VFLG$DragBehavior$oldOnMousePressed = 33;
    public short VFLG$DragBehavior$oldOnMouseDragged = 33;

    @Public
    @SourceName("scale")
    public float $scale;
    public float get$scale() {
        return $scale;
    }
    /**
     * If bit 0x200 is set, restrictSet$ runs first. The setter then sets bits 8 and 16. When the
     * value differs, or bit 16 was clear beforehand, it invalidates with phase 97 before storing
     * and 94 after, then calls onReplace. Setting an equal value a second time skips all
     * notification. The low three bits always end as 1.
     */
    public float set$scale(float newValue) {
        if ((VFLG$scale & 0x200) != 0) {
            restrictSet$(VFLG$scale);
        }
        float oldValue = $scale;
        int oldFlags = VFLG$scale;
        VFLG$scale |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$scale(97);
            $scale = newValue;
            invalidate$scale(94);
            onReplace$scale(oldValue, newValue);
        }
        VFLG$scale = (short) (VFLG$scale & ~7 | 1);
        return $scale;
    }
    /**
     * This proceeds only when every state bit is also present in phase$. Starting from state 1:
     * phase 97 passes (1 & 97 = 1) and sets the state to 97 >> 4 = 6. Phase 94 then passes (6 & 94
     * = 6) and sets it to 5. Dependents receive 65 and 92, because the 0x22 bits are stripped.
     */
    public void invalidate$scale(int phase$) {
        int state = VFLG$scale & 0x7;
        boolean invalidateDeps = (state & phase$) == state;
        if (invalidateDeps) {
            VFLG$scale = (short) (VFLG$scale & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$scale, phase$);
        }
    }
    public void onReplace$scale(float oldValue, float newValue) {
    }

    @Public
    @SourceName("target")
    public Node $target;
    public Node get$target() {
        return $target;
    }
    /**
     * Same change-detection and two-phase invalidation as set$scale. A later change of target does
     * not move the mouse handlers, because onReplace$target is empty and handlers are installed
     * only in userInit$.
     */
    public Node set$target(Node newValue) {
        if ((VFLG$target & 0x200) != 0) {
            restrictSet$(VFLG$target);
        }
        Node oldValue = $target;
        int oldFlags = VFLG$target;
        VFLG$target |= 24;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$target(97);
            $target = newValue;
            invalidate$target(94);
            onReplace$target(oldValue, newValue);
        }
        VFLG$target = (short) (VFLG$target & ~7 | 1);
        return $target;
    }
    public void invalidate$target(int phase$) {
        int state = VFLG$target & 0x7;
        boolean invalidateDeps = (state & phase$) == state;
        if (invalidateDeps) {
            VFLG$target = (short) (VFLG$target & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$target, phase$);
        }
    }
    public void onReplace$target(Node oldValue, Node newValue) {
    }

    /**
     * Each limit takes old x, proposed x, old y and proposed y, and returns a two-element float
     * sequence holding the adjusted position. The field starts as the shared empty sequence.
     */
    @SuppressWarnings("unchecked")
    @Public
    @SourceName("limits")
    public Sequence<? extends Function4<Sequence<? extends Float>, Float, Float, Float, Float>> $limits = (Sequence<? extends Function4<Sequence<? extends Float>, Float, Float, Float, Float>>) TypeInfo.getTypeInfo().emptySequence;
    @SuppressWarnings("unchecked")
    public Sequence<? extends Function4<Sequence<? extends Float>, Float, Float, Float, Float>> get$limits() {
        // While the field is still the shared empty sequence and flag bit 256 is set, the size is
        // probed. If the field is still empty after that, it is replaced by a SequenceRef bound to
        // slot 2, so later reads go through this object.
        if ($limits == TypeInfo.getTypeInfo().emptySequence && (VFLG$limits & 256) == 256) {
            size$limits();
            if ($limits == TypeInfo.getTypeInfo().emptySequence) {
                $limits = new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$limits);
            }
        }
        return $limits;
    }
    public Function4<Sequence<? extends Float>, Float, Float, Float, Float> elem$limits(int pos$) {
        return ((Function4<Sequence<? extends Float>, Float, Float, Float, Float>) $limits.get(pos$));
    }
    public int size$limits() {
        return $limits.size();
    }
    public void invalidate$limits(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        // Does nothing unless bit 16 is set. onReplace runs only for phase bit 8, a non-negative
        // start, and flags with both bits 8 and 16 set.
        if ((VFLG$limits & 16) == 16) {
            // deps there so notify
            notifyDependents$(VOFF$limits, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$limits & 24) == 24) {
                onReplace$limits(startPos$, endPos$, newLength$);
            }
        }
    }
    public void onReplace$limits(final int startPos$, final int endPos$, final int newLength$) {
    }

    /**
     * Pointer scene position divided by scale, minus the node's translation. It is recorded on
     * press and subtracted on every drag.
     */
    @ScriptPrivate
    @SourceName("startX")
    private float $startX = 0.0f;

    @ScriptPrivate
    @SourceName("startY")
    private float $startY = 0.0f;

    /**
     * The node's press handler as captured just before this behavior replaced it. It is filled by
     * applyDefaults$ for slot 3 and may be null.
     */
    @ScriptPrivate
    @SourceName("oldOnMousePressed")
    public Function1<Void, ? super MouseEvent> $DragBehavior$oldOnMousePressed;
    public Function1<Void, ? super MouseEvent> get$DragBehavior$oldOnMousePressed() {
        return $DragBehavior$oldOnMousePressed;
    }

    @ScriptPrivate
    @SourceName("oldOnMouseDragged")
    public Function1<Void, ? super MouseEvent> $DragBehavior$oldOnMouseDragged;
    public Function1<Void, ? super MouseEvent> get$DragBehavior$oldOnMouseDragged() {
        return $DragBehavior$oldOnMouseDragged;
    }

    public static int VCNT$() {
        return VAR_COUNT;
    }
    public int count$() {
        return VAR_COUNT;
    }
    /**
     * Function numbers start here: 0 is the default limit, 1 the press handler and 2 the drag
     * handler. FCNT$ reports these three on top of this base.
     */
    private static int FUNCTION_COUNT = 0;
    @Override
    @SuppressWarnings("unchecked")
    public void applyDefaults$(final int varNum) {
        // Defaults run only when the flag bits under mask 56 equal 8, which userInit$ arranges for
        // slots 3 and 4 before calling. target has no case here, so it falls through to super.
        if (varTestBits$(varNum, 56, 8)) {
            switch(varNum) {
                case 0 /*scale*/: 
                    set$scale(1.0f);
                    return;
                case 2 /*limits*/: 
                    // default limit: accept the proposed position unchanged
                    ObjectArraySequence<Function4<Sequence<? extends Float>, Float, Float, Float, Float>>  defaultLimits = new ObjectArraySequence<Function4<Sequence<? extends Float>, Float, Float, Float, Float>> (1, TypeInfo.getTypeInfo());
                    defaultLimits.add(new Function4<Sequence<? extends Float>, Float, Float, Float, Float>(DragBehavior.this, FUNCTION_COUNT+0));
                    Sequences.set(this, VOFF$limits, defaultLimits);
                    return;
                case 3 /*oldOnMousePressed*/: 
                    // Reads the handler currently on the node. A null target leaves the slot null.
                    $DragBehavior$oldOnMousePressed = get$target() != null?get$target().get$onMousePressed():null;
                    return;
                case 4 /*oldOnMouseDragged*/: 
                    $DragBehavior$oldOnMouseDragged = get$target() != null?get$target().get$onMouseDragged():null;
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }
    public static int FCNT$() {
        return FUNCTION_COUNT + 3;
    }
    @Override
    public Object invoke$(final int number, final Object arg1$, final Object arg2$, final Object[] otherArgs$) {
        switch(number) {
            case 0: {
                    // arguments: old x, new x, old y, new y
                    float x = Util.objectToFloat(arg1$);
                    float newX = Util.objectToFloat(arg2$);
                    float y = Util.objectToFloat(otherArgs$[0]);
                    float newY = Util.objectToFloat(otherArgs$[1]);
                    // Returns only the proposed coordinates, so the default limit passes the
                    // position through unchanged.
                    FloatArraySequence point = new FloatArraySequence(2);
                    point.add(newX);
                    point.add(newY);
                    return point;
             }
            case 1: {
                    MouseEvent ev = (MouseEvent) arg1$;
                    // chain to the handler that was installed before this behavior
                    if (get$DragBehavior$oldOnMousePressed() != null) get$DragBehavior$oldOnMousePressed().invoke$(ev, null, null);
                    // Equivalent to sceneX / scale - translateX. Example: scale 2, sceneX 300,
                    // translateX 100 gives (300 - 200) / 2 = 50. A null event counts as scene
                    // position 0.
                    $startX = ((ev != null?ev.get$sceneX():0.0f) -(get$target() != null?get$target().get$translateX():0.0f) * get$scale()) / get$scale();
                    $startY = ((ev != null?ev.get$sceneY():0.0f) -(get$target() != null?get$target().get$translateY():0.0f) * get$scale()) / get$scale();
                break; }
            case 2: {
                    MouseEvent ev = (MouseEvent) arg1$;
                    if (get$DragBehavior$oldOnMouseDragged() != null) get$DragBehavior$oldOnMouseDragged().invoke$(ev, null, null);
                    // Continuing the example, dragging to sceneX 340 gives 340 / 2 - 50 = 120, so
                    // the node moves 20 units for 40 pixels. With scale 0, float division yields
                    // infinite or NaN values.
                    float newX = (ev != null?ev.get$sceneX():0.0f) / get$scale() -$startX;
                    float newY = (ev != null?ev.get$sceneY():0.0f) / get$scale() -$startY;
                    // each limit may adjust the proposed position in turn
                    Sequence<? extends Function4<Sequence<? extends Float>, Float, Float, Float, Float>> limitSeq = get$limits();
                    int limitCount = Sequences.size(limitSeq);
                    // Limits run in sequence order, each receiving the previous limit's output as
                    // the proposed point. The node's translation, passed as the old position, is
                    // written only after the loop.
                    for (int i = 0; i < limitCount; i++) {
                        {
                            Function4<Sequence<? extends Float>, Float, Float, Float, Float>  limit = limitSeq.get(i);
                            float x0 = get$target() != null?get$target().get$translateX():0.0f;
                            float y0 = get$target() != null?get$target().get$translateY():0.0f;
                            Sequence<? extends Float> pt = Sequences.incrementSharing((Sequence<? extends Float> )(limit != null?((Sequence<? extends Float>)limit.invoke$(x0, newX, new Object[]{y0, newY})):TypeInfo.Float.emptySequence));
                            newX = pt.getAsFloat(0);
                            newY = pt.getAsFloat(1);
                        }
                    }
                    // The final point is applied only when a target exists. Each axis is set
                    // separately.
                    if (get$target() != null) get$target().set$translateX(newX);
                    if (get$target() != null) get$target().set$translateY(newY);
                break; }
            default:
                return super.invoke$(number, arg1$, arg2$, otherArgs$);
        }
        return null;
    }
    @Override
    public Object get$(final int varNum) {
        switch(varNum) {
            case 0 /*scale*/:
                return get$scale();
            case 1 /*target*/:
                return get$target();
            case 2 /*limits*/:
                return get$limits();
            case 3 /*oldOnMousePressed*/:
                return get$DragBehavior$oldOnMousePressed();
            case 4 /*oldOnMouseDragged*/:
                return get$DragBehavior$oldOnMouseDragged();
        }
        return super.get$(varNum);
    }
    @Override
    public Object elem$(final int varNum, final int pos) {
        switch(varNum) {
            case 2 /*limits*/:
                return elem$limits(pos);
        }
        return super.elem$(varNum, pos);
    }
    @Override
    public int size$(final int varNum) {
        switch(varNum) {
            case 2 /*limits*/:
                return size$limits();
        }
        return super.size$(varNum);
    }
    @Override
    @SuppressWarnings("unchecked")
    public void set$(final int varNum, final Object value) {
        switch(varNum) {
            case 0 /*scale*/:
                set$scale(Util.objectToFloat(value));
                return;
            case 1 /*target*/:
                set$target((Node) value);
                return;
            case 2 /*limits*/:
                Sequences.set(this, VOFF$limits, (Sequence<? extends Function4<Sequence<? extends Float>, Float, Float, Float, Float>>)value);
                return;
        }
        super.set$(varNum, value);
    }
    @Override
    @SuppressWarnings("unchecked")
    public void seq$(final int varNum, final Object value) {
        switch(varNum) {
            case 2 /*limits*/:
                // Stores the sequence directly, without going through change notification.
                $limits = (Sequence<? extends Function4<Sequence<? extends Float>, Float, Float, Float, Float>>)value;
                return;
        }
        super.seq$(varNum, value);
    }
    @Override
    public void invalidate$(final int varNum, final int lo, final int hi, final int newLength, final int phase) {
        switch(varNum) {
            case 0 /*scale*/:
                invalidate$scale(phase);
                return;
            case 1 /*target*/:
                invalidate$target(phase);
                return;
            case 2 /*limits*/:
                invalidate$limits(lo, hi, newLength, phase);
                return;
        }
        super.invalidate$(varNum, lo, hi, newLength, phase);
    }
    @Override
    public int varChangeBits$(final int varNum, final int clear, final int set) {
        switch(varNum) {
            case 0 /*scale*/: 
                return VFLG$scale = (short) (VFLG$scale & ~clear | set);
            case 1 /*target*/: 
                return VFLG$target = (short) (VFLG$target & ~clear | set);
            case 2 /*limits*/: 
                return VFLG$limits = (short) (VFLG$limits & ~clear | set);
            case 3 /*oldOnMousePressed*/: 
                return VFLG$DragBehavior$oldOnMousePressed = (short) (VFLG$DragBehavior$oldOnMousePressed & ~clear | set);
            case 4 /*oldOnMouseDragged*/: 
                return VFLG$DragBehavior$oldOnMouseDragged = (short) (VFLG$DragBehavior$oldOnMouseDragged & ~clear | set);
        }
        return super.varChangeBits$(varNum, clear, set);
    }
    /**
     * Runs only the superclass constructor; initialize$ is not called here.
     */
    public DragBehavior(boolean dummy) {
        super(dummy);
    }
    @Override
    public void userInit$() {
        super.userInit$();
        // The previous handler must be captured before the new one is installed, otherwise the new
        // handler would be chained to itself.
        VFLG$DragBehavior$oldOnMousePressed = (short) (VFLG$DragBehavior$oldOnMousePressed & ~0x38 | 8);applyDefaults$(VOFF$DragBehavior$oldOnMousePressed);
        Function1<Void, ? super MouseEvent>  pressedHandler = new Function1<Void, MouseEvent>(DragBehavior.this, FUNCTION_COUNT+1);
        // With a null target nothing is installed, and no drag behavior takes effect.
        if (get$target() != null) get$target().set$onMousePressed(pressedHandler);
        
        VFLG$DragBehavior$oldOnMouseDragged = (short) (VFLG$DragBehavior$oldOnMouseDragged & ~0x38 | 8);applyDefaults$(VOFF$DragBehavior$oldOnMouseDragged);
        Function1<Void, ? super MouseEvent>  draggedHandler = new Function1<Void, MouseEvent>(DragBehavior.this, FUNCTION_COUNT+2);
        if (get$target() != null) get$target().set$onMouseDragged(draggedHandler);
        
    }
    /**
     * Builds the object and initializes it at once, which runs userInit$ and installs the handlers
     * if a target is set by then.
     */
    public DragBehavior() {
        this(false);
        initialize$(true);
    }
}
