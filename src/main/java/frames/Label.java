/*
 * Annotation holding one string value, kept at run time so reflection can read it.
 */
package frames;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {

	String value();

}
