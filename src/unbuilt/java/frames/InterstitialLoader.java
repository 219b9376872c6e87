/*
 * Shows interstitial ads from a list of AdSourceBase adapters for an activity. showWhenReady polls
 * until every adapter can show, retrying on the main thread every 300 ms up to ten times, reports
 * the outcome, then shows either the first adapter through showAdAt or all adapters at once.
 * destroyed stops both methods before they touch an adapter.
 */
package frames;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.adlib.ads.source.SourceType;

import java.util.ArrayList;
import java.util.HashMap;

public final class InterstitialLoader {

	public final ArrayList adapters;
	public final Activity activity;
	public final AdSourceIds adConfig;
	/**
	 * Only incremented, in showWhenReady, so the ten-retry budget is shared by all calls on this
	 * instance.
	 */
	public int retryCount = 0;
	/**
	 * volatile so a write from any thread is seen by the retries posted to the main thread.
	 */
	public volatile boolean destroyed = false;
	public AdLoadCallback fallbackCallback;
	public boolean shown = false;

	public InterstitialLoader(
			Activity activity, AdSourceIds adConfig
	) {
		adapters = new ArrayList<>();
		this.activity = activity;
		this.adConfig = adConfig;
	}
	
	public final void showWhenReady(boolean showAll) {
		if(destroyed) {
			return;
		}
		
		if(adapters.isEmpty()) {
			// With no adapters, the fallback callback, if set, gets a load failure and nothing is
			// shown.
			if(fallbackCallback != null) {
				fallbackCallback.onLoadFailed(SourceType.ADMOB, "none");
			}
			return;
		}
		
		{
			boolean anyNotReady = false;
			for(AdSourceBase adapter : (ArrayList<AdSourceBase>) adapters) {
				if(!adapter.canShow()) {
					anyNotReady = true;
				}
			}
			// Retries only while some adapter is not ready and the count, read before the
			// increment, is below 10. Counts 0 to 9 give ten retries, about three seconds, after
			// which the code goes on even if an adapter is still not ready.
			if(!(!anyNotReady || retryCount++ >= 10)) {
				new Handler(Looper.getMainLooper())
						.postDelayed(
								new RetryRunnable(1,
										this,
										showAll),
						300);
				return;
			}
			// The second argument is true only when every adapter was ready.
			ClockSync.reportStatus("inters", !anyNotReady);
		}
		
		if(!showAll) {
			showAdAt(0);
			return;
		}
		
		if(destroyed) {
			return;
		}
		
		// Each adapter starts in pendingMap at -1 and shares the map with its AdVisibilityListener
		// before it is shown.
		HashMap pendingMap = new HashMap<>();
		for(AdSourceBase adapter : (ArrayList<AdSourceBase>) adapters) {
			pendingMap.put(adapter, -1);
			adapter.setCallback(new AdVisibilityListener(0, this, adapter, pendingMap));
			adapter.show();
		}
	}
	
	/**
	 * An index past the end is ignored; otherwise the adapter gets an AdCallbackWrapper carrying
	 * its index and is then shown.
	 */
	public final void showAdAt(int index) {
		if(destroyed) {
			return;
		}
		
		if(index >= adapters.size()) {
			return;
		}
		
		AdSourceBase adapter = (AdSourceBase) adapters.get(index);
		adapter.setCallback(
				new AdCallbackWrapper(this, adapter, index, 1));
		adapter.show();
	}
}
