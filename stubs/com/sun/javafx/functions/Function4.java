/* Stand-in for the JavaFX 1.x runtime (stubs/): a function value of four arguments. */
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

public class Function4<R, A1, A2, A3, A4> extends Function<R> {
    public Function4(FXObject owner, int number) {
        super(owner, number);
    }
}
