/* Stand-in for the JavaFX 1.x runtime (stubs/): a node that holds a sequence of nodes and is their parent. */
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

public class Group extends Node {
    private static int VCNT$ = -1;
    public static int VOFF$content;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Node.VCNT$() + 1;
            VOFF$content = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Group(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    @SourceName("content")
    @SuppressWarnings("unchecked")
    public Sequence<? extends Node> $content = (Sequence<? extends Node>) TypeInfo.getTypeInfo().emptySequence;
    public short VFLG$content = 129;

    public Sequence<? extends Node> get$content() {
        return $content;
    }

    public Node elem$content(int pos$) {
        return $content.get(pos$);
    }

    public int size$content() {
        return $content.size();
    }

    public void invalidate$content(int startPos$, int endPos$, int newLength$, int phase$) {
        if ((VFLG$content & 16) == 16) {
            notifyDependents$(VOFF$content, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$content & 24) == 24) {
                onReplace$content(startPos$, endPos$, newLength$);
            }
        }
    }

    // The group becomes the parent of its nodes.
    public void onReplace$content(int startPos$, int endPos$, int newLength$) {
        for (int i = 0; i < $content.size(); i++) {
            if ($content.get(i) != null) {
                $content.get(i).$parent = this;
            }
        }
    }

    @Override
    public int size$(int varNum) {
        return varNum == VOFF$content ? size$content() : super.size$(varNum);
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
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$content) {
            invalidate$content(startPos, endPos, newLength, phase);
            return;
        }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
}
