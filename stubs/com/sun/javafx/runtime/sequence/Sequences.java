/* Stand-in for the JavaFX 1.x runtime (stubs/): operations on sequences and the assignment of sequence vars. */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public class Sequences extends SequencesBase {
    public static int size(Sequence<?> seq) {
        return seq == null ? 0 : seq.size();
    }

    public static <T> Sequence<T> incrementSharing(Sequence<T> seq) {
        return seq;
    }

    public static <T> Sequence<? extends T> set(Sequence<? extends T> oldValue, Sequence<? extends T> newValue) {
        return newValue;
    }

    // Returns a new sequence: seq followed by value.
    public static <T> Sequence<T> insert(Sequence<? extends T> seq, T value) {
        ObjectArraySequence<T> result = copy(seq, 1);
        result.add(value);
        return result;
    }

    // Returns a new sequence: seq followed by the elements of values.
    public static <T> Sequence<T> insert(Sequence<? extends T> seq, Sequence<? extends T> values) {
        ObjectArraySequence<T> result = copy(seq, size(values));
        for (int i = 0; i < size(values); i++) {
            result.add(values.get(i));
        }
        return result;
    }

    // Assigns a sequence var: marks it initialized, stores it and tells the object (invalidate, then trigger).
    public static <T> Sequence<? extends T> set(FXObject obj, int varNum, Sequence<? extends T> value) {
        int oldSize = obj.size$(varNum);
        obj.varChangeBits$(varNum, 0, 0x18);
        obj.invalidate$(varNum, 0, oldSize, size(value), 0x41);
        obj.seq$(varNum, value);
        obj.invalidate$(varNum, 0, oldSize, size(value), 0x5c);
        return value;
    }

    private static <T> ObjectArraySequence<T> copy(Sequence<? extends T> seq, int extra) {
        ObjectArraySequence<T> result = new ObjectArraySequence<>(size(seq) + extra, TypeInfo.getTypeInfo());
        for (int i = 0; i < size(seq); i++) {
            result.add(seq.get(i));
        }
        return result;
    }
}
