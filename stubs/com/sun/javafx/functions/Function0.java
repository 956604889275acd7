/* Stand-in for the JavaFX 1.x runtime (stubs/): a function value of no argument. */
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

public class Function0<R> extends Function<R> {
    public Function0(FXObject owner, int number) {
        super(owner, number);
    }
}
