/* Stand-in for the JavaFX 1.x runtime (stubs/): the protocol that compiled JavaFX classes speak to each other. */
package com.sun.javafx.runtime;

public interface FXObject {
    int count$();

    Object get$(int varNum);

    void set$(int varNum, Object value);

    void seq$(int varNum, Object value);

    Object elem$(int varNum, int pos);

    int size$(int varNum);

    void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase);

    int varChangeBits$(int varNum, int clearBits, int setBits);

    void applyDefaults$(int varNum);

    Object invoke$(int number, Object arg1, Object arg2, Object[] rest);

    boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase);
}
