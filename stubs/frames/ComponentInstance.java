/*
 * Stand-in for the consent SDK's component that ActionAdapter.get provides: the context it works
 * in, its selector callback and function, a flag and its kind, held as given; no consent form is
 * shown or loaded.
 */
package frames;

import android.content.Context;

public final class ComponentInstance {
    public final Context context;
    public final SelectorCallback callback;
    public final SelectorFunction function;
    public final boolean flag;
    public final int kind;

    public ComponentInstance(Context context, SelectorCallback callback, SelectorFunction function, boolean flag, int kind) {
        this.context = context;
        this.callback = callback;
        this.function = function;
        this.flag = flag;
        this.kind = kind;
    }
}
