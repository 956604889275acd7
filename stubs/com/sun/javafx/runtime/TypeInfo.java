/* Stand-in for the JavaFX 1.x runtime (stubs/): the element type of a sequence, with its empty sequence. */
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

public class TypeInfo<T> {
    private static final TypeInfo<Object> OBJECT = new TypeInfo<>();
    public static final TypeInfo<java.lang.Float> Float = new TypeInfo<>();
    public static final TypeInfo<java.lang.String> String = new TypeInfo<>();

    public final Sequence<? extends T> emptySequence = new ObjectArraySequence<>(0, this);

    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        return (TypeInfo<T>) OBJECT;
    }
}
