/*
 * Receives the outcome of an ad load: a LoadAdError on failure, or the loaded ad as an untyped
 * object.
 */
package frames;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public abstract interface AdLoadCallback
{
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    public abstract void onAdLoaded(Object obj);
}
