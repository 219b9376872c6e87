/*
 * Annotation kept at run time for fields and methods. It gives a required name in value and,
 * optionally, further names in alternate, which is empty by default.
 */
package frames;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
@Documented
public @interface NameAlias {
    String[] alternate() default {};

    String value();
}
