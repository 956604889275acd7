/* Stand-in for the JavaFX 1.x runtime (stubs/): a function value; calling it calls invoke$(number, ...) of its owner. */
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

public abstract class Function<R> {
    private final FXObject owner;
    private final int number;

    protected Function(FXObject owner, int number) {
        this.owner = owner;
        this.number = number;
    }

    // The first two arguments, then the rest.
    public Object invoke$(Object arg1, Object arg2, Object[] rest) {
        return owner.invoke$(number, arg1, arg2, rest);
    }
}
