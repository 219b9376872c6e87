/*
 * Animation listener that ReadMenu uses for both its show and hide animations: mode 0 acts as
 * showing and any other mode as hiding. On start, showing notifies the ReadBookActivity, while
 * hiding detaches the dismiss-area click listener. On end, showing focuses the menu, marks it
 * shown and reinstalls a MenuClickListener; hiding hides the menu and both bars, may restore the
 * layout and runs onHiddenCallback. Both end paths notify the activity through
 * onMenuStateChanged().
 */
package frames;

import android.view.View;
import android.view.animation.Animation;

import com.github.solvolix.ui.book.read.ReadBookActivity;
import com.github.solvolix.ui.book.read.ReadMenu;

public final class MenuAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final ReadMenu menu;

    public MenuAnimationListener(ReadMenu readMenu, int mode) {
        this.mode = mode;
        this.menu = readMenu;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        int currentMode = this.mode;
        ReadMenu readMenu = this.menu;
        // Throws a NullPointerException if animation is null, before any state changes.
        animation.getClass();
        switch (currentMode) {
            case 0:
                ReadMenuBinding binding = readMenu.binding;
                binding.focusView.requestFocus();
                readMenu.setShowMenu(true);
                binding.dismissArea.setOnClickListener(new MenuClickListener(readMenu));
                View root = binding.root;
                root.getClass();
                root.setPadding(0, 0, 0, 0);
                ((ReadBookActivity) ReadMenu.callbackOf(readMenu)).onMenuStateChanged();
                return;
            default:
                Toaster.hide(readMenu);
                Toaster.hide(readMenu.binding.topBar);
                Toaster.hide(readMenu.binding.bottomBar);
                ReadMenuBinding menuBinding = readMenu.binding;
                // Visibility 0 is View.VISIBLE, so restoreLayout() runs only when the side panel
                // is not visible.
                if (menuBinding.sidePanel.getVisibility() != 0) {
                    readMenu.restoreLayout();
                }
                NoArgCallback hiddenCallback = readMenu.onHiddenCallback;
                if (hiddenCallback != null) {
                    hiddenCallback.invoke();
                }
                ((ReadBookActivity) ReadMenu.callbackOf(readMenu)).onMenuStateChanged();
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        int currentMode = this.mode;
        ReadMenu readMenu = this.menu;
        animation.getClass();
        switch (currentMode) {
            case 0:
                ((ReadBookActivity) ReadMenu.callbackOf(readMenu)).onMenuStateChanged();
                return;
            default:
                // The dismiss area stays without a click listener until a mode-0 animation ends
                // and installs a new one.
                readMenu.binding.dismissArea.setOnClickListener(null);
                return;
        }
    }
}
