/*
 * Lets Rhino treat promise creation as a Constructable: construct forwards the context, scope and
 * arguments unchanged to the scope's Promise constructor (NativePromise's, private to it) and
 * returns its result.
 */
package frames;

import org.mozilla.javascript.Constructable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public final class ConstructableNativePromise implements Constructable {
    @Override
    public final Scriptable construct(Context context, Scriptable scriptable, Object[] args) {
        return context.newObject(scriptable, "Promise", args);
    }
}
