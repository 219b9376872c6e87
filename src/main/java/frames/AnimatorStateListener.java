/*
 * Reports animation progress to an AnimationHost: every start sets state 3, and an end sets state
 * 1 for mode 0 or state 2 for any other mode. After an end, a pending host task is posted to the
 * view and the pending flag is cleared, so a later end posts nothing unless pending is set again.
 */
package frames;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final int mode;

    public final AnimationHost host;
    public final AnimatedView view;

    public AnimatorStateListener(final AnimationHost host, final AnimatedView view, int mode) {
        this.mode = mode;
        this.host = host;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                host.setState(1);
                if (this.host.pending) {
                    // View.post runs the task later on the view's UI thread, not inside this
                    // callback.
                    view.post(host.postTask);
                    host.pending = false;
                }
                break;
            case 1:
                host.setState(2);
                if (this.host.pending) {
                    view.post(host.postTask);
                    host.pending = false;
                }
                break;
            default:
                host.setState(2);
                if (this.host.pending) {
                    view.post(host.postTask);
                    host.pending = false;
                }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                host.setState(3);
                break;
            case 1:
                host.setState(3);
                break;
            default:
                host.setState(3);
        }
    }

}
