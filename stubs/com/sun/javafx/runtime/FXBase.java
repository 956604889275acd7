/* Stand-in for the JavaFX 1.x runtime (stubs/): the base of every compiled JavaFX class, with its
 * initialization steps and the registry of dependencies that carries the invalidation of bound vars. */
package com.sun.javafx.runtime;

import java.util.ArrayList;
import java.util.List;

public class FXBase implements FXObject {
    // One registration: dependent is told (update$ with depNum) when var varNum of this object changes.
    private static final class Dependency {
        final int varNum;
        final FXObject dependent;
        final int depNum;

        Dependency(int varNum, FXObject dependent, int depNum) {
            this.varNum = varNum;
            this.dependent = dependent;
            this.depNum = depNum;
        }
    }

    private final List<Dependency> dependents$ = new ArrayList<>();

    public FXBase(boolean dummy) {
    }

    public void initialize$(boolean applyDefaults) {
        initVars$();
        if (applyDefaults) {
            applyDefaults$();
        }
        complete$();
    }

    public void initVars$() {
    }

    public void applyDefaults$() {
        int count = count$();
        for (int i = 0; i < count; i++) {
            varChangeBits$(i, 0, 8);
            applyDefaults$(i);
        }
    }

    public void applyDefaults$(int varNum) {
    }

    public void complete$() {
        userInit$();
        postInit$();
    }

    public void userInit$() {
    }

    public void postInit$() {
    }

    public static int VCNT$() {
        return 0;
    }

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public boolean varTestBits$(int varNum, int mask, int bits) {
        return (varChangeBits$(varNum, 0, 0) & mask) == bits;
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {
    }

    public void seq$(int varNum, Object value) {
    }

    public Object elem$(int varNum, int pos) {
        return null;
    }

    public int size$(int varNum) {
        return 0;
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) {
        return null;
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    // A bound var (flags 0x100 or 0x200) may not be assigned.
    public void restrictSet$(int flags) {
        if ((flags & 0x300) != 0) {
            throw new UnsupportedOperationException("cannot assign to a bound variable");
        }
    }

    public static void addDependent$(FXObject src, int varNum, FXObject dependent, int depNum) {
        if (src instanceof FXBase) {
            List<Dependency> list = ((FXBase) src).dependents$;
            for (Dependency d : list) {
                if (d.varNum == varNum && d.dependent == dependent && d.depNum == depNum) {
                    return;
                }
            }
            list.add(new Dependency(varNum, dependent, depNum));
        }
    }

    public static void removeDependent$(FXObject src, int varNum, FXObject dependent) {
        if (src instanceof FXBase) {
            ((FXBase) src).dependents$.removeIf(d -> d.varNum == varNum && d.dependent == dependent);
        }
    }

    public static void switchDependence$(FXObject dependent, FXObject oldSrc, int oldVarNum, FXObject newSrc, int newVarNum, int depNum) {
        if (oldSrc instanceof FXBase) {
            ((FXBase) oldSrc).dependents$.removeIf(d -> d.varNum == oldVarNum && d.dependent == dependent && d.depNum == depNum);
        }
        addDependent$(newSrc, newVarNum, dependent, depNum);
    }

    public void notifyDependents$(int varNum, int phase) {
        notifyDependents$(varNum, 0, 0, 0, phase);
    }

    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
        for (Dependency d : new ArrayList<>(dependents$)) {
            if (d.varNum == varNum) {
                d.dependent.update$(this, d.depNum, startPos, endPos, newLength, phase);
            }
        }
    }

    // map[offset of the k-th var set by an object literal] = k + 1; 0 for the others
    public static short[] makeInitMap$(int count, int[] offsets) {
        short[] map = new short[count];
        for (int k = 0; k < offsets.length; k++) {
            map[offsets[k]] = (short) (k + 1);
        }
        return map;
    }
}
