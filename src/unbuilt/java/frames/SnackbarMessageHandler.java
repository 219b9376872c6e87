/*
 * Runs show and hide requests for a transient bottom bar on a Handler, or recycles resources,
 * depending on the type given at construction. With type 0, a message with what 0 carries a
 * TransientBarController to attach and show. A message with what 1 carries one to hide, with its
 * dismiss event in arg1. Any other type recycles the RecyclableResource in a what 1 message.
 * Unknown what codes return false, so the Handler's own handleMessage still receives them.
 */
package frames;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.List;
import java.util.WeakHashMap;

public final class SnackbarMessageHandler implements Handler.Callback {
    /**
     * Selects the message set: 0 for bar show and hide, any other value for resource recycling.
     */
    public final int type;

    public SnackbarMessageHandler(int type) {
        this.type = type;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean handled = true;
        switch (this.type) {
            case 0:
                int what = message.what;
                // For a show request, the bar is attached only once; a view that already has a
                // parent skips straight to the show step.
                if (what == 0) {
                    TransientBarController controller = (TransientBarController) message.obj;
                    TransientBarView barView = controller.view;
                    if (barView.getParent() == null) {
                        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
                        // Only anchored layout params get a swipe behavior. It shares the
                        // controller's manager callback and reports through a DispatchingCallback,
                        // so swipe gestures feed back into this controller.
                        if (layoutParams instanceof AnchoredLayoutParams) {
                            AnchoredLayoutParams anchoredParams = (AnchoredLayoutParams) layoutParams;
                            BaseTransientBottomBar.Behavior behavior = new BaseTransientBottomBar.Behavior();
                            SwipeBehaviorDelegate delegate = behavior.delegate;
                            delegate.managerCallback = controller.managerCallback;
                            behavior.listener = new DispatchingCallback(controller, 7);
                            anchoredParams.setBehavior(behavior);
                            anchoredParams.insetEdge = 80;
                        }
                        ViewGroup targetParent = controller.targetParent;
                        // The flag is raised only around addView, so code the view runs during
                        // that call can see it; it must be cleared straight after.
                        barView.addingToParent = true;
                        targetParent.addView(barView);
                        barView.addingToParent = false;
                        // Margins are recomputed once the view is attached, and the view is then
                        // kept INVISIBLE until showView runs.
                        controller.recalculateMargins();
                        barView.setVisibility(4);
                    }
                    WeakHashMap animatorMap = ViewTags.viewMap;
                    // showView runs only on a view that has been laid out; otherwise pendingShow
                    // is recorded instead of showing now.
                    if (barView.isLaidOut()) {
                        controller.showView();
                    } else {
                        controller.pendingShow = true;
                    }
                } else {
                    if (what != 1) {
                        handled = false;
                    } else {
                        TransientBarController hidingController = (TransientBarController) message.obj;
                        // The event code from arg1 is handed to the end-of-animation listener of
                        // whichever hide animation runs.
                        int event = message.arg1;
                        TransientBarView hidingView = hidingController.view;
                        AccessibilityManager accessibilityManager = hidingController.accessibilityManager;
                        boolean animate = true;
                        // No hide animation while spoken-feedback services are enabled or cannot be queried
                        if (accessibilityManager != null) {
                            List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
                            if (enabledAccessibilityServiceList == null || !enabledAccessibilityServiceList.isEmpty()) {
                                animate = false;
                            }
                        }
                        // Animating needs both the accessibility check to pass and the view to be
                        // VISIBLE; otherwise onViewHidden finishes the hide at once.
                        if (animate && hidingView.getVisibility() == 0) {
                            // Animation mode 1 runs a float animation from 1 to 0 with the fade
                            // interpolator and duration; every other mode runs an int animation
                            // over the slide distance.
                            if (hidingView.getAnimationMode() == 1) {
                                ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                                ofFloat.setInterpolator(hidingController.fadeInterpolator);
                                ofFloat.addUpdateListener(new MultiModeAnimatorUpdater(hidingController, 0, (byte) 0));
                                ofFloat.setDuration(hidingController.fadeDuration);
                                ofFloat.addListener(new SnackbarAnimatorListener(hidingController, event, 0));
                                ofFloat.start();
                            } else {
                                ValueAnimator valueAnimator = new ValueAnimator();
                                View view = hidingController.view;
                                int height = view.getHeight();
                                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                                // The slide distance is the height plus any bottom margin. For
                                // example, a bar 120 px high with a 16 px margin animates from 0
                                // to 136.
                                valueAnimator.setIntValues(0, layoutParams2 instanceof ViewGroup.MarginLayoutParams ? height + ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin : height);
                                valueAnimator.setInterpolator(hidingController.slideInterpolator);
                                valueAnimator.setDuration(hidingController.slideDuration);
                                valueAnimator.addListener(new SnackbarAnimatorListener(hidingController, event, 2));
                                valueAnimator.addUpdateListener(new MultiModeAnimatorUpdater(hidingController, 3, (byte) 0));
                                valueAnimator.start();
                            }
                        } else {
                            hidingController.onViewHidden();
                        }
                    }
                }
                return handled;
            default:
                // Non-zero types handle only what 1, recycling the resource held in obj.
                if (message.what == 1) {
                    ((RecyclableResource) message.obj).recycle();
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
