/*
 * A Yandex ad's event listener; kind 4 is the app open ad's: its showing and dismissal go to the
 * splash state holder (MixedHolder kind 3).
 */
package frames;

import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener;

public final class EventListenerAdapter implements AppOpenAdEventListener {
    public final Object source;
    public final int kind;
    public final Object target;
    public final boolean flag;

    public EventListenerAdapter(Object source, int kind, Object target, boolean flag) {
        this.source = source;
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void onAdShown() {
        switch (kind) {
            case 4:
                ((MixedHolder) target).recordSplashShown();
                return;
            default:
                throw new IllegalStateException("EventListenerAdapter kind " + kind);
        }
    }

    @Override
    public void onAdDismissed() {
        switch (kind) {
            case 4:
                ((MixedHolder) target).resetSplash();
                return;
            default:
                throw new IllegalStateException("EventListenerAdapter kind " + kind);
        }
    }
}
