/*
 * Animation listener whose kind selects how it drives an action-mode view. Kind 0 reaches the
 * ActionModeController through an ActionModeCallbackWrapper, kind 1 uses an ActionModeController
 * directly, and any other kind treats the target as an ActionModeCloseCallback. Kinds 0 and 1 show
 * the view at start and restore full opacity at the end, while other kinds hide the view and end
 * the mode at the end. Every branch in onAnimationEnd detaches the listener from fadeAnimation and
 * clears that field.
 */
package frames;

import android.view.View;
import android.view.ViewGroup;

public final class AnimationStateHandler extends AnimationListenerAdapter {

    public final Object target;

    public final int kind;

    public AnimationStateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart()
    {
        // Other kinds do nothing at start; kind 1 also asks its parent, when that is a View, to
        // reapply insets.
        switch (kind)
        {
            case 0:
                ((ActionModeCallbackWrapper) target).controller.actionModeView.setVisibility(View.VISIBLE);
                break;
            case 1:
                ActionModeController multiBadgeDrawable = (ActionModeController) target;
                multiBadgeDrawable.actionModeView.setVisibility(View.VISIBLE);
                View parent = multiBadgeDrawable.actionModeView.getParent() instanceof View ? (View) multiBadgeDrawable.actionModeView.getParent() : null;
                if (parent != null) {
                    ViewTags.requestApplyInsets(parent);
                }
                break;
        }
    }

    @Override
    public final void onAnimationEnd()
    {
        switch (kind)
        {
            case 0:
                ActionModeController state = ((ActionModeCallbackWrapper) target).controller;
                // 将透明度设置为 1
                state.actionModeView.setAlpha(1f);
                state.fadeAnimation.setListener(null);
                state.fadeAnimation = null;
                break;
            case 1:
                // 将透明度设置为 1
                ((ActionModeController) target).actionModeView.setAlpha(1f);
                ((ActionModeController) target).fadeAnimation.setListener(null);
                ((ActionModeController) target).fadeAnimation = null;
                break;
            default:
                ActionModeController badgeDrawable = (ActionModeController) ((ActionModeCloseCallback) target).controller;
                // 隐藏视图
                badgeDrawable.actionModeView.setVisibility(View.GONE);
                // When there is a popup it is dismissed; otherwise the parent view, if any, is
                // asked to reapply insets.
                if (badgeDrawable.actionModePopup != null) {
                    // 取消弹出窗口
                    badgeDrawable.actionModePopup.dismiss();
                } else {
                    View parent = badgeDrawable.actionModeView.getParent() instanceof View ? (View) badgeDrawable.actionModeView.getParent() : null;
                    if (parent != null) {
                        ViewTags.requestApplyInsets(parent);
                    }
                }

                // killMode runs after the view is hidden, and insets on subDecor are requested on
                // every close, whichever popup branch ran.
                badgeDrawable.actionModeView.killMode();
                badgeDrawable.fadeAnimation.setListener(null);
                badgeDrawable.fadeAnimation = null;

                ViewGroup container = badgeDrawable.subDecor;
                ViewTags.requestApplyInsets(container);
                break;
        }
    }
}
