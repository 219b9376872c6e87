/*
 * Holds ad-container state for two setups. One is built from an application context and an
 * AdOwner, with a 15000 ms interval and the default loader. The other is bound to a ViewGroup in
 * an XfImageActivity, with an AdLoader for the given ad units and an interval and helper taken
 * from app-level settings. updateVisibility applies only to the second setup, because it casts
 * host and owner to those types.
 */
package frames;

import android.content.Context;
import android.view.ViewGroup;

import com.selvinex.filemanager.App;
import com.selvinex.filemanager.module.activity.XfImageActivity;
import com.github.valmedex.AdUnits;

public final class AdContainerController {
    public final Object helper;
    public boolean hidden;
    public final Object host;
    public boolean enabled;
    public long intervalMillis;
    public Object adUnits;
    public final Object owner;
    public Object loader;
    /** Set when the image viewer closes. */
    public boolean destroyed;

    public AdContainerController(Context context, AdOwner adOwner) {
        // Only the application context is kept, so the controller never holds on to the context it
        // was given.
        context = context.getApplicationContext();
        this.host = context;
        this.owner = adOwner;
        this.intervalMillis = 15000;
        this.helper = new AdHelperState();
        this.loader = AdLoader.DEFAULT;
    }

    public AdContainerController(ViewGroup viewGroup, XfImageActivity activity, AdUnits adUnits) {
        this.host = viewGroup;
        this.owner = activity;
        this.adUnits = adUnits;
        this.loader = (new AdLoader(activity, viewGroup, adUnits.toAdPids(), null));
        App app = App.instance;
        this.intervalMillis = adUnits.getIntervalTime();
        this.helper = AdPreferences.getInstance();
    }

    /**
     * The container is shown (0) only when it is not hidden, enabled is true, canShowAd is true
     * and the app is not ad-free; otherwise it is GONE (8). enabled starts false, so the container
     * stays gone until enabled is set.
     */
    public void updateVisibility() {
        ((ViewGroup) this.host).setVisibility(!this.hidden && this.enabled && AnalyticsLogger2.canShowAd((XfImageActivity) this.owner) && !StringUtil.isAdFree() ? 0 : 8);
    }
}
