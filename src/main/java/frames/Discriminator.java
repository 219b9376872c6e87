/*
 * Annotation carrying one discriminator string, kept for reflection at run time.
 */
package frames;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Discriminator {

    String discriminator();
}
