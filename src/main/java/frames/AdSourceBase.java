/*
 * Base for ad sources, holding the activity, source type and unit id given at construction;
 * subclasses supply loading, readiness, callbacks, showing and teardown.
 */
package frames;

import android.app.Activity;

import com.adlib.ads.source.SourceType;

public abstract class AdSourceBase {
	public final Activity activity;
	public final SourceType sourceType;
	public final String unitId;

	public AdSourceBase(Activity activity, SourceType sourceType, String unitId) {
		this.activity = activity;
		this.sourceType = sourceType;
		this.unitId = unitId;
	}

	/**
	 * Allows display by default; subclasses may override to block it.
	 */
	public boolean canShow() {
		return true;
	}

	public abstract void destroy();

	public abstract boolean isReady();

	public abstract void load();

	/**
	 * Empty hook for subclasses.
	 */
	public void prepare() {
	}

	public abstract void setCallback(AdCallback callback);

	public abstract void show();
}
