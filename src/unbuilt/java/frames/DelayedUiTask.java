/*
 * Runs one of two UI jobs on a ViewOwner, chosen by type. Type 0 polls the tab layout: while the
 * activity is live and not finishing, it gives the focused view a drawable background when it
 * shares an id with the tab layout's focused child. It then reposts itself to run again after one
 * second, whatever the activity state, until it is removed from the handler or an exception skips
 * the repost. Every other type restarts the crown view's wobble animation.
 */
package frames;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.ui.view.CrownView;
import com.google.android.material.tabs.TabLayout;

public final class DelayedUiTask implements Runnable {
    public final int type;

    public DelayedUiTask(ViewOwner viewOwner, int type) {
        this.viewOwner = viewOwner;
        this.type = type;
    }

    public final ViewOwner viewOwner;

    @Override
    public final void run() {
        switch (this.type) {
            default:
                ViewOwner owner = this.viewOwner;
                CrownView crownView = owner.crownView;
                // Stopping the old animation first keeps two animators from driving the rotation
                // at once.
                crownView.stopAnimation();
                // The "Rotation" property animates the view's rotation through 0, 7, 0, -7 and 0
                // degrees. Each pass takes 200 ms, and a repeat count of 2 adds two more passes,
                // for 600 ms in total.
                crownView.animator = ObjectAnimator.ofFloat(crownView, "Rotation", 0.0f, 7.0f, 0.0f, -7.0f, 0.0f);
                crownView.animator.setRepeatCount(2);
                crownView.animator.setDuration(200);
                crownView.animator.setInterpolator(new LinearInterpolator());
                crownView.animator.addListener(new AnimationEndListener(crownView, 0));
                crownView.animator.start();
                return;
            case 0:
                ViewOwner tabOwner = this.viewOwner;
                TabLayout tabLayout = tabOwner.tabLayout;
                try {
                    Activity activity = tabOwner.activity;
                    if (activity != null && !activity.isFinishing() && tabLayout != null) {
                        View focused = tabLayout.findFocus();
                        View focusedChild = tabLayout.getFocusedChild();
                        if (focusedChild != null && focused != null && focusedChild.getId() == focused.getId()) {
                            focused.setBackgroundResource(R.drawable.dc);
                        }
                    }

                    // re-check the focused tab every second
                    tabOwner.handler.postDelayed(this, 1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
