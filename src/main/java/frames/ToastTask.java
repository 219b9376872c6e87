/*
 * Shows a toast with the given text and duration when invoked; AppUtils.showToastOnMainThread
 * runs it on the main thread.
 */
package frames;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToastTask implements Function0<Unit> {
    public final Context context;
    public final CharSequence text;
    public final int duration;
    public final int kind;

    public ToastTask(Context context, CharSequence text, int duration, int kind) {
        this.context = context;
        this.text = text;
        this.duration = duration;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Toast.makeText(context, text, duration).show();
        return Unit.INSTANCE;
    }
}
