/*
 * Platform back callback that follows a predictive back gesture: its start and progress events go
 * to two functions, and the back itself and its cancelling to two actions.
 */
package frames;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackAnimationCallbackAdapter implements OnBackAnimationCallback {
    public final Function1 onStarted;
    public final Function1 onProgressed;
    public final Function0 onInvoked;
    public final Function0 onCancelled;

    public BackAnimationCallbackAdapter(Function1 onStarted, Function1 onProgressed, Function0 onInvoked, Function0 onCancelled) {
        this.onStarted = onStarted;
        this.onProgressed = onProgressed;
        this.onInvoked = onInvoked;
        this.onCancelled = onCancelled;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        this.onStarted.invoke(backEvent);
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        this.onProgressed.invoke(backEvent);
    }

    @Override
    public void onBackInvoked() {
        this.onInvoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        this.onCancelled.invoke();
    }
}
