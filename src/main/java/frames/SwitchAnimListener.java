/*
 * Reacts only to the end of a SwitchAnimView animation and schedules follow-up work on the view's
 * handler. Mode 0 swaps the image and queues a task after 200 ms; any other mode queues a
 * different task after 1000 ms.
 */
package frames;

import android.animation.Animator;
import android.os.Handler;
import android.widget.ImageView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.ui.view.SwitchAnimView;

public final class SwitchAnimListener implements Animator.AnimatorListener {
    public final int mode;
    public final SwitchAnimView view;

    public SwitchAnimListener(SwitchAnimView view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        SwitchAnimView view = this.view;
        switch (i) {
            case 0:
                Handler handler = view.handler;
                ImageView imageView = view.imageView;
                // Mode 0 does nothing while the image view or the handler is still null, so no
                // follow-up task is queued.
                if (imageView != null && handler != null) {
                    imageView.setImageResource(R.drawable.lr);
                    handler.postDelayed(new SwitchAnimTask(this, 0), 200L);
                }
                break;
            default:
                // This branch needs view.handler to be non-null.
                view.handler.postDelayed(new TaskRunnable5(this, 1), 1000L);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
