/* Stand-in for the JavaFX 1.x runtime (stubs/): the name a member has in the JavaFX Script source. */
package com.sun.javafx.runtime.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SourceName {
    String value();
}
