/*
 * Kotlin one-argument function bound to a view that forwards each call to the static yads.u91.a or
 * yads.u91.b, chosen by kind, passing the owner, view, callback, options and settings captured at
 * construction plus the call's argument.
 */
package frames;

import android.view.View;

public final class ViewActionFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final yads.u91 owner;
    public final View view;
    public final yads.kw0 callback;
    public final yads.qy1 options;
    public final yads.ou1 settings;

    public ViewActionFunction(yads.u91 owner, View view, yads.kw0 listener, yads.qy1 options, yads.ou1 settings, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.callback = listener;
        this.options = options;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object step) {
        switch (this.kind) {
            case 0:
                return yads.u91.a(this.owner, this.view, this.callback, this.options, this.settings, step);
            // Any kind other than 0 goes to b.
            default:
                return yads.u91.b(this.owner, this.view, this.callback, this.options, this.settings, step);
        }
    }
}
