/*
 * Declares a marker annotation with no elements, kept at run time so reflection can find it.
 */
package frames;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
