package frames;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.consent_sdk.zzbx;

import java.util.ArrayList;
import java.util.List;

public class ConsentConfig {
	private final boolean debugEnabled;
	private final int debugGeography;

	ConsentConfig(boolean debugEnabled, Builder builder,
			BuilderToken unused) {
		this.debugEnabled = debugEnabled;
		// The geography is copied at construction, so later Builder changes do not affect a built
		// config.
		debugGeography = builder.debugGeographyValue;
	}

	/**
	 * Gets the debug geography of the requesting device.
	 */
	public int getDebugGeography() {
		return debugGeography;
	}

	/**
	 * Gets whether the device is in a test mode.
	 */
	public boolean isDebugEnabled() {
		return debugEnabled;
	}

	/**
	 * Used to specify custom configuration for the consent form.
	 */
	public static class Builder {
		private final Context appContext;
		private final List<String> testDeviceIds = new ArrayList<String>();
		private int debugGeographyValue = 0;
		private boolean forceDebug;

		public Builder(@NonNull Context context) {
			// Keeps the application context, not the passed one.
			this.appContext =context.getApplicationContext();
		}

		@NonNull
		public ConsentConfig build() {
			// Debug is on when zzbx.zzb() is true, this device's id is in testDeviceIds, or
			// forceDebug is set.
			boolean shouldEnable = zzbx.zzb() || testDeviceIds
					.contains(zzbx.zza(appContext)) || forceDebug;
			return new ConsentConfig(shouldEnable, this, null);
		}
	}
}
