/* Stand-in for the JavaFX 1.x runtime (stubs/): an ordered, read-only sequence of values. */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.Util;

public interface Sequence<T> {
    int size();

    // null when pos is out of range
    T get(int pos);

    default float getAsFloat(int pos) {
        return Util.objectToFloat(get(pos));
    }

    // Sequences here are copied on change, so sharing needs no count.
    default void incrementSharing() {
    }
}
