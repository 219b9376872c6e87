/*
 * Keeps one static, insertion-ordered set created when the class initializes.
 */
package frames;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry2 {
    public static final LinkedHashSet registry;

    static {
        registry = new LinkedHashSet();
    }
}
