/* Stand-in for the JavaFX 1.x runtime (stubs/): reports an exception thrown while a bound expression was evaluated. */
package com.sun.javafx.runtime;

public class ErrorHandler {
    public static void bindException(RuntimeException e) {
        System.err.println("Exception in bound expression: " + e);
    }
}
