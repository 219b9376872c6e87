/*
 * Source-retained annotation whose only member is a LogTagSpec constant built from
 * "android_log_tag" and String.class.
 */
package frames;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTagConfig {
    public static final LogTagSpec logTag = new LogTagSpec("android_log_tag", String.class,
                                                           false,false);
}
