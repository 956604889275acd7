/* Stand-in for the JavaFX 1.x runtime (stubs/): the null and equality tests of JavaFX Script. */
package com.sun.javafx.runtime;

public class Checks {
    // In JavaFX Script an empty string is null.
    public static boolean isNull(Object value) {
        return value == null || "".equals(value);
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
