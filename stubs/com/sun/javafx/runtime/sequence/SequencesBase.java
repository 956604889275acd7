/* Stand-in for the JavaFX 1.x runtime (stubs/): conversions to sequences. */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

public class SequencesBase {
    // A sequence stays itself, null is the empty sequence, any other value a sequence of one.
    public static Sequence<?> convertObjectToSequence(Object value) {
        if (value instanceof Sequence) {
            return (Sequence<?>) value;
        }
        ObjectArraySequence<Object> seq = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        if (value != null) {
            seq.add(value);
        }
        return seq;
    }
}
