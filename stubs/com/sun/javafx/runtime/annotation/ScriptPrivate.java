/* Stand-in for the JavaFX 1.x runtime (stubs/): marks a member declared ScriptPrivate in JavaFX Script. */
package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScriptPrivate {
}
