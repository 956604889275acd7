/* Stand-in for the JavaFX 1.x runtime (stubs/): conversions of boxed values. */
package com.sun.javafx.runtime;

public class Util {
    public static float objectToFloat(Object value) {
        return value instanceof Number ? ((Number) value).floatValue() : 0.0f;
    }

    public static int objectToInt(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public static boolean objectToBoolean(Object value) {
        return value instanceof Boolean && (Boolean) value;
    }
}
