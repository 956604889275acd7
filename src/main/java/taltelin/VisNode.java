/*
 * A circular graph-node widget with a numeric label and a selection state that turns its outline
 * red. Its five variables (number, select, width, height, border) each pair a value field with a
 * VFLG$ flag word and are addressed by slot numbers placed after CustomNode's slots; the generic
 * get$, set$, invalidate$ and varChangeBits$ route a slot to the typed member by its distance from
 * VCNT$. applyDefaults$ fills slots, including building the border circle, and create puts that
 * same circle, a centre dot and the label into a Group. Setting select recolors the shared border,
 * so the drawn outline follows the selection.
 */
package taltelin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.Point2D;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Shape;
import javafx.scene.text.Text;

/* ********************************
 *  Visual representation of nodes
     ******************************** */
@Public
public class VisNode extends CustomNode implements FXObject {
    /**
     * -1 means the offsets are not computed yet; VCNT$() fills this and the five VOFF$ fields on
     * first use.
     */
    private static int VCNT$ = -1;
    public static int VOFF$number;
    public static int VOFF$select;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$border;
    /**
     * Flag word per variable: the low three bits hold a state that set and invalidate rewrite,
     * every set turns on 0x10, and select starts with 0x40 as well (65 is 0x41).
     */
    public short VFLG$number = 1;
    public short VFLG$select = 65;
    public short VFLG$width = 1;
    public short VFLG$height = 1;
    private short VFLG$border = 1;
    /**
     * Diameter in pixels, used for the width and height defaults and halved for the border radius.
     */
    @ScriptPrivate
    @SourceName("size")
    private int $size = 14;
    @Public
    @SourceName("number")
    public int $number;
    @Public
    @SourceName("select")
    public boolean $select;
    @PublicReadable
    @ScriptPrivate
    @SourceName("width")
    public int $width;
    @PublicReadable
    @ScriptPrivate
    @SourceName("height")
    public int $height;
    @ScriptPrivate
    @SourceName("border")
    private Circle $border;
    /**
     * Slot maps for Circle and Text, built once by the GETMAP methods at the end of the class.
     */
    static short[] MAP$javafx$scene$shape$Circle;
    static short[] MAP$javafx$scene$text$Text;

    // Assigns the variable offsets after those of CustomNode.
    public static int VCNT$() {
        // Computed once: if CustomNode reported 100 slots, VCNT$ becomes 105 and number, select,
        // width, height and border get 100 to 104, so in the switches below varNum - VCNT$ is -5
        // for number up to -1 for border.
        if (VCNT$ == -1) {
            int count = VCNT$ = CustomNode.VCNT$() + 5;
            VOFF$number = count - 5;
            VOFF$select = count - 4;
            VOFF$width = count - 3;
            VOFF$height = count - 2;
            VOFF$border = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public int get$number() {
        return $number;
    }

    public int set$number(int replacement$) {
        // Bit 0x200 hands the call to restrictSet$ before anything changes.
        if ((VFLG$number & 0x200) != 0) {
            restrictSet$(VFLG$number);
        }
        int $value = $number;
        int $flags = VFLG$number;
        // The saved flags keep the old 0x10 bit for the test below; setting 0x18 marks every later
        // call as not the first.
        VFLG$number |= 0x18;
        // The change path runs when the value differs or on the first assignment, so even setting
        // the current value once notifies dependents and calls onReplace$number.
        if ($value != replacement$ || ($flags & 0x10) == 0) {
            // Dependents are invalidated twice around the store, with phase 97 (0x61) before and
            // 94 (0x5E) after, and onReplace$number runs only once the new value is in place.
            invalidate$number(97);
            $number = replacement$;
            invalidate$number(94);
            onReplace$number($value, replacement$);
        }
        // Whichever path was taken, the state bits end back at 1.
        VFLG$number = (short) (VFLG$number & ~7 | 1);
        return $number;
    }

    public void invalidate$number(int phase) {
        // Proceeds only when every current state bit is also set in phase. A set starting from
        // state 1: phase 97 passes, moves the state to 6 (97>>4) and notifies with 0x41; phase 94
        // then passes because 6&94 is 6, moves the state to 5 and notifies with 0x5C.
        int state = VFLG$number & 7;
        if ((state & phase) == state) {
            VFLG$number = (short) (VFLG$number & ~7 | phase >> 4);
            // Bits 0x02 and 0x20 are removed before the phase goes on to dependents.
            phase &= ~0x22;
            notifyDependents$(VOFF$number, phase);
        }
    }

    /**
     * Empty hook, called after each effective change of number.
     */
    public void onReplace$number(int old$number, int new$number) {
    }

    public boolean get$select() {
        return $select;
    }

    public boolean set$select(boolean replacement$) {
        if ((VFLG$select & 0x200) != 0) {
            restrictSet$(VFLG$select);
        }
        boolean $value = $select;
        int $flags = VFLG$select;
        VFLG$select |= 0x18;
        if ($value != replacement$ || ($flags & 0x10) == 0) {
            invalidate$select(97);
            $select = replacement$;
            invalidate$select(94);
            onReplace$select($value, replacement$);
        }
        VFLG$select = (short) (VFLG$select & ~7 | 1);
        return $select;
    }

    public void invalidate$select(int phase) {
        int state = VFLG$select & 7;
        if ((state & phase) == state) {
            VFLG$select = (short) (VFLG$select & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$select, phase);
            // Only for select: when the forwarded phase has 0x08 and the flags have 0x40, which
            // VFLG$select carries from its start value, the value is read again; in a set the 0x5C
            // pass meets this and the 0x41 pass does not.
            if ((phase & 0x8) == 0x8 && (VFLG$select & 0x40) == 0x40) {
                get$select();
            }
        }
    }

    // Selected nodes get a red outline.
    public void onReplace$select(boolean old$select, boolean new$select) {
        // The border is null until applyDefaults$ builds it or set$ stores one, so each branch
        // checks it first.
        if (get$select()) {
            if (get$border() != null) {
                get$border().set$stroke(Color.get$RED());
            }
        } else if (get$border() != null) {
            get$border().set$stroke(Color.get$BLACK());
        }
    }

    public int get$width() {
        return $width;
    }

    public int set$width(int replacement$) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        int $value = $width;
        int $flags = VFLG$width;
        VFLG$width |= 0x18;
        if ($value != replacement$ || ($flags & 0x10) == 0) {
            invalidate$width(97);
            $width = replacement$;
            invalidate$width(94);
            onReplace$width($value, replacement$);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$width, phase);
        }
    }

    public void onReplace$width(int old$width, int new$width) {
    }

    public int get$height() {
        return $height;
    }

    public int set$height(int replacement$) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        int $value = $height;
        int $flags = VFLG$height;
        VFLG$height |= 0x18;
        if ($value != replacement$ || ($flags & 0x10) == 0) {
            invalidate$height(97);
            $height = replacement$;
            invalidate$height(94);
            onReplace$height($value, replacement$);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$height, phase);
        }
    }

    public void onReplace$height(int old$height, int new$height) {
    }

    /**
     * Private, so outside code reaches the border only through the generic get$ and set$ slot
     * methods.
     */
    private Circle get$border() {
        return $border;
    }

    @Override
    public void applyDefaults$(int varNum) {
        // When the test on the slot's flags fails nothing is applied, not even CustomNode's
        // default for that slot.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -5:
                    {
                        // -1 marks a node that has not been given a number yet.
                        set$number(-1);
                        return;
                    }
                case -4:
                    {
                        set$select(false);
                        return;
                    }
                case -3:
                    {
                        // Width and height both default to $size, 14, making the node's box
                        // square.
                        set$width($size);
                        return;
                    }
                case -2:
                    {
                        set$height($size);
                        return;
                    }
                case -1:
                    {
                        // The border circle is set up slot by slot: fill, stroke and radius are
                        // first marked with bit 8, then every Circle slot is visited and the map
                        // from GETMAP$javafx$scene$shape$Circle picks its value by the slot's
                        // place in that list (fill 1, stroke 2, radius 3, strokeWidth 4); any
                        // other entry sends the slot to Circle's own default.
                        Circle border = new Circle(true);
                        border.initVars$();
                        border.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        border.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                        border.varChangeBits$(Circle.VOFF$radius, -1, 8);
                        int count = border.count$();
                        short[] map = GETMAP$javafx$scene$shape$Circle();
                        for (int i = 0; i < count; i++) {
                            border.varChangeBits$(i, 0, 8);
                            switch (map[i]) {
                                case 1:
                                    {
                                        border.set$fill(Color.get$LIGHTBLUE());
                                        break;
                                    }
                                case 2:
                                    {
                                        border.set$stroke(Color.get$BLACK());
                                        break;
                                    }
                                case 3:
                                    {
                                        // Integer division: a $size of 14 gives radius 7.
                                        border.set$radius($size / 2);
                                        break;
                                    }
                                default:
                                    border.applyDefaults$(i);
                                    break;
                            }
                        }
                        border.complete$();
                        // Stored directly rather than through a setter, so no dependents are
                        // notified and onReplace$select does not run here.
                        VFLG$border |= 0x18;
                        $border = border;
                        return;
                    }
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    @Override
    public Object get$(int varNum) {
        // Primitive values come back boxed, e.g. number as an Integer.
        switch (varNum - VCNT$) {
            case -5:
                return get$number();
            case -4:
                return get$select();
            case -3:
                return get$width();
            case -2:
                return get$height();
            case -1:
                return get$border();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Values are converted with the runtime's objectToInt and objectToBoolean and pass
            // through the typed setters, so flags and onReplace hooks run; the border slot alone
            // is stored as is.
            case -5:
                {
                    set$number(com.sun.javafx.runtime.Util.objectToInt(value));
                    return;
                }
            case -4:
                {
                    set$select(com.sun.javafx.runtime.Util.objectToBoolean(value));
                    return;
                }
            case -3:
                {
                    set$width(com.sun.javafx.runtime.Util.objectToInt(value));
                    return;
                }
            case -2:
                {
                    set$height(com.sun.javafx.runtime.Util.objectToInt(value));
                    return;
                }
            case -1:
                $border = (Circle) value;
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // The border slot has no case here and falls through to CustomNode's handling.
        switch (varNum - VCNT$) {
            case -5:
                invalidate$number(phase);
                return;
            case -4:
                invalidate$select(phase);
                return;
            case -3:
                invalidate$width(phase);
                return;
            case -2:
                invalidate$height(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -5:
                // Clears then sets bits in the slot's flag word and returns the new word;
                // clearBits -1 with setBits 8, as used for the child shapes, leaves only 8.
                return VFLG$number = (short) (VFLG$number & ~clearBits | setBits);
            case -4:
                return VFLG$select = (short) (VFLG$select & ~clearBits | setBits);
            case -3:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -2:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -1:
                return VFLG$border = (short) (VFLG$border & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public VisNode() {
        // initialize$ runs after this(false) returns, so the flag fields already hold their start
        // values.
        this(false);
        initialize$(true);
    }

    public VisNode(boolean dummy) {
        super(dummy);
        // Makes sure the static offsets exist before any slot-numbered call on this instance.
        VCNT$();
    }

    @Protected
    public Node create() {
        // The label sits 10 right of and 5 above the node's origin and shows number as read while
        // create runs.
        Text textLiteral = new Text(true);
        textLiteral.initVars$();
        textLiteral.varChangeBits$(Node.VOFF$translateX, -1, 8);
        textLiteral.varChangeBits$(Node.VOFF$translateY, -1, 8);
        textLiteral.varChangeBits$(Text.VOFF$content, -1, 8);
        int textCount = textLiteral.count$();
        short[] textMap = GETMAP$javafx$scene$text$Text();
        for (int i = 0; i < textCount; i++) {
            textLiteral.varChangeBits$(i, 0, 8);
            switch (textMap[i]) {
                case 1:
                    {
                        textLiteral.set$translateX(10.0F);
                        break;
                    }
                case 2:
                    {
                        textLiteral.set$translateY(-5.0F);
                        break;
                    }
                case 3:
                    {
                        textLiteral.set$content(Integer.valueOf(get$number()).toString());
                        break;
                    }
                default:
                    textLiteral.applyDefaults$(i);
                    break;
            }
        }
        textLiteral.complete$();
        Group group = new Group(true);
        group.initVars$();
        // Children are drawn in this order, border, centre dot, label, so the label lies on top.
        ObjectArraySequence<Node> content = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        // The same Circle held in $border goes into the scene, so onReplace$select recolors the
        // circle that is shown.
        content.add(get$border());
        // Small dot in the centre of the node
        Circle dot = new Circle(true);
        dot.initVars$();
        // The dot keeps Circle's default fill and stroke; only radius 1 and stroke width 2 are
        // set.
        dot.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
        dot.varChangeBits$(Circle.VOFF$radius, -1, 8);
        int dotCount = dot.count$();
        short[] dotMap = GETMAP$javafx$scene$shape$Circle();
        for (int i = 0; i < dotCount; i++) {
            dot.varChangeBits$(i, 0, 8);
            switch (dotMap[i]) {
                case 3:
                    {
                        dot.set$radius(1.0F);
                        break;
                    }
                case 4:
                    {
                        dot.set$strokeWidth(2.0F);
                        break;
                    }
                default:
                    dot.applyDefaults$(i);
                    break;
            }
        }
        dot.complete$();
        content.add(dot);
        content.add(textLiteral);
        // 136 is 0x88: bit 8 as on the other slots plus 0x80; content is then filled from the
        // sequence built above while every other Group slot takes its default.
        group.varChangeBits$(Group.VOFF$content, -1, 136);
        int groupCount = group.count$();
        int contentOffset = Group.VOFF$content;
        for (int i = 0; i < groupCount; i++) {
            group.varChangeBits$(i, 0, 8);
            if (i == contentOffset) {
                Sequences.set(group, Group.VOFF$content, content);
            } else {
                group.applyDefaults$(i);
            }
        }
        group.complete$();
        return group;
    }

    @Public
    public float distance(VisNode other) {
        // Both points are each node's local origin mapped to scene coordinates, so any translation
        // of either node counts; a null other gives 0.
        Point2D p1 = localToScene(0.0F, 0.0F);
        Point2D p2 = other != null ? other.localToScene(0.0F, 0.0F) : null;
        if (p2 != null) {
            return p2.distance(p1);
        }
        return 0.0F;
    }

    @Override
    @Public
    public String toString() {
        // Formats the translation as x,y, e.g. 12.0,30.0.
        return String.format("%s,%s", Float.valueOf(get$translateX()), Float.valueOf(get$translateY()));
    }

    public static short[] GETMAP$javafx$scene$shape$Circle() {
        // Built on first call and cached in the static field; the order of the offsets here fixes
        // the case numbers used by applyDefaults$ and create.
        return MAP$javafx$scene$shape$Circle == null
                ? (MAP$javafx$scene$shape$Circle = FXBase.makeInitMap$(Circle.VCNT$(),
                new int[]{Circle.VOFF$fill, Circle.VOFF$stroke, Circle.VOFF$radius, Circle.VOFF$strokeWidth}))
                : MAP$javafx$scene$shape$Circle;
    }

    public static short[] GETMAP$javafx$scene$text$Text() {
        // Text slots are numbered translateX 1, translateY 2, content 3, matching the switch in
        // create.
        return MAP$javafx$scene$text$Text == null
                ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(),
                new int[]{Text.VOFF$translateX, Text.VOFF$translateY, Text.VOFF$content})) : MAP$javafx$scene$text$Text;
    }
}
