/*
 * Performs one launch-bundle request on the bound billing service as a Callable, so it can run off
 * the caller's thread. It reads the current binder under the a_10 monitor of the service object. A
 * missing binder or a thrown exception is turned into a result Bundle instead of being thrown, so
 * callers receive these failures as values.
 */
package frames;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzjd;

import java.util.concurrent.Callable;

public final class BillingServiceCall implements Callable {
	public final String sku;
	public final int apiVersion;
	public final com.android.billingclient.api.a service;
	public final Bundle extras;
	public final String type;

	public BillingServiceCall(com.android.billingclient.api.a service, int apiVersion, String sku, String type, BillingFlowParams billingFlowParams, Bundle extras) {
		this.service = service;
		this.apiVersion = apiVersion;
		this.sku = sku;
		this.type = type;
		this.extras = extras;
	}

	@Override
	public final Object call() {
		com.android.billingclient.api.a service = this.service;
		int apiVersion = this.apiVersion;
		String sku = this.sku;
		String type = this.type;
		Bundle extras = this.extras;
		try {
			BillingService binder;
			// The binder is read under the lock but used outside it, so a disconnect after this
			// point shows up as an exception caught below.
			synchronized (service.a_10) {
				binder = service.i;
			}
			if (binder == null) {
				return com.google.android.gms.internal.play_billing.a.c(BillingOutcomes.SERVICE_DISCONNECTED, zzjd.SERVICE_RESET_TO_NULL);
			}
			return ((BillingServiceStub) binder).getLaunchBundle(apiVersion, service.g.getPackageName(), sku, type, extras);
		} catch (DeadObjectException e) {
			String details = ExceptionDetails.describe(e);
			Bundle result = com.google.android.gms.internal.play_billing.a.c(BillingOutcomes.SERVICE_DISCONNECTED, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION);
			if (details != null) {
				result.putString("ADDITIONAL_LOG_DETAILS", details);
			}
			return result;
		} catch (Exception e) {
			String details = ExceptionDetails.describe(e);
			Bundle result = com.google.android.gms.internal.play_billing.a.c(BillingOutcomes.CALL_FAILED, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION);
			if (details != null) {
				result.putString("ADDITIONAL_LOG_DETAILS", details);
			}
			return result;
		}
	}
}
