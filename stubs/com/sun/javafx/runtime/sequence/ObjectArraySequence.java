/* Stand-in for the JavaFX 1.x runtime (stubs/): a sequence held in an array, filled with add() before it is shared. */
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

import java.util.ArrayList;
import java.util.List;

public class ObjectArraySequence<T> implements Sequence<T> {
    private final List<T> items;

    public ObjectArraySequence(int capacity, TypeInfo<T> typeInfo) {
        items = new ArrayList<>(capacity);
    }

    public void add(T value) {
        items.add(value);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T get(int pos) {
        return pos >= 0 && pos < items.size() ? items.get(pos) : null;
    }
}
