/* Stand-in for the JavaFX 1.x runtime (stubs/): a live view of a sequence var of an object. */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public class SequenceRef<T> implements Sequence<T> {
    private final FXObject obj;
    private final int varNum;

    public SequenceRef(TypeInfo<T> typeInfo, FXObject obj, int varNum) {
        this.obj = obj;
        this.varNum = varNum;
    }

    @Override
    public int size() {
        return obj.size$(varNum);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(int pos) {
        return pos >= 0 && pos < size() ? (T) obj.elem$(varNum, pos) : null;
    }
}
