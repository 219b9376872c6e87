package androidx.appcompat.widget;

/**
 * The posted open of an action menu's overflow popup, which appcompat keeps package-private
 * (ActionMenuPresenter's pending OpenOverflowRunnable): the menu hears of the mode change, the
 * popup is shown while the menu view is attached, and the pending open is cleared (TaskRunnable6
 * kind 2). With no open pending there is nothing to show.
 */
public final class OverflowOpener {

    private OverflowOpener() {
    }

    public static void open(Object presenter, Object popup) {
        Runnable pending = ((ActionMenuPresenter) presenter).mPostedOpenRunnable;
        if (pending != null) {
            pending.run();
        }
    }
}
