/* Stand-in for the JavaFX 1.x runtime (stubs/): a function value of one argument. */
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

public class Function1<R, A1> extends Function<R> {
    public Function1(FXObject owner, int number) {
        super(owner, number);
    }
}
