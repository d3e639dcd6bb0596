/*
 * Source-only annotation that groups the integer constants 0 through 3; the annotation is
 * discarded at compile time.
 */
package app.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StateDef {
    int VALUE_ZERO = 0;
    int VALUE_ONE = 1;
    int VALUE_TWO = 2;
    int VALUE_THREE = 3;
}
