/* Stand-in for the JavaFX 1.x runtime (stubs/): a sequence of floats. */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

public class FloatArraySequence extends ObjectArraySequence<Float> {
    public FloatArraySequence(int capacity) {
        super(capacity, TypeInfo.Float);
    }

    public void add(float value) {
        add(Float.valueOf(value));
    }
}
