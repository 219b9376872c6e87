/*
 * A runtime-retained annotation for types and fields that names an adapter class, with a nullSafe
 * flag that defaults to true.
 */
package frames;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD}) @Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapterBinding {
	Class<?> value();

	boolean nullSafe() default true;
}
