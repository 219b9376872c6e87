/*
 * Runnable that runs one of three static methods on a Vungle presenter, chosen by an int. Action 0
 * calls c, action 1 calls e, and any other value calls d. Each call receives the stored presenter.
 */
package frames;

public final class PresenterAction implements Runnable {
    public final int action;
    public final com.vungle.ads.internal.presenter.r presenter;

    public PresenterAction(com.vungle.ads.internal.presenter.r presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        com.vungle.ads.internal.presenter.r presenter = this.presenter;
        switch (action) {
            case 0:
                com.vungle.ads.internal.presenter.r.c(presenter);
                break;
            case 1:
                com.vungle.ads.internal.presenter.r.e(presenter);
                break;
            default:
                com.vungle.ads.internal.presenter.r.d(presenter);
                break;
        }
    }
}
