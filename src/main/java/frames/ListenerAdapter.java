/*
 * A listener that callers create with a kind (see the lambdas convention in README): kind 7 is the
 * AppLovin app open ad's listener, whose display and dismissal go to the splash state holder
 * (MixedHolder kind 3). Kind 28 hears a reachability check of one of the image's candidate
 * addresses (TaskRunnable2 kind 12): an answered address joins the UriHolder's reachable list,
 * and every answer or failure counts its latch down. Kind 27 is the recent page's
 * (RecentFilesFragment) row listener: a tapped row's file opens in the viewer for its type. Other
 * kinds get their case when their creator comes in.
 */
package frames;

import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class ListenerAdapter implements MaxAdListener, okhttp3.Callback {
    public final Object host;
    public final int kind;

    public ListenerAdapter(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    private MixedHolder splashHolder() {
        if (kind != 7) {
            throw new IllegalStateException("ListenerAdapter kind " + kind);
        }
        return (MixedHolder) host;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        splashHolder();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        splashHolder();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        splashHolder().recordSplashShown();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        splashHolder().resetSplash();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        splashHolder().resetSplash();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        splashHolder();
    }

    /** Kind 27: opens the file of the recent page's tapped row. */
    public void onItemClick(FileEntry entry) {
        if (kind != 27) {
            throw new IllegalStateException("ListenerAdapter kind " + kind);
        }
        try {
            FileOpener.open(((RecentFilesFragment) host).activity, null, entry.getPath(), entry.getName());
        } catch (com.selvinex.fileprovider.error.FileProviderException e) {
            e.printStackTrace();
            ToastUtils.show(((RecentFilesFragment) host).activity, com.esuper.file.explorer.R.string.a2s, Toast.LENGTH_SHORT);
        }
    }

    private UriHolder checkHolder() {
        if (kind != 28) {
            throw new IllegalStateException("ListenerAdapter kind " + kind);
        }
        return (UriHolder) host;
    }

    @Override
    public void onFailure(okhttp3.Call call, java.io.IOException e) {
        ((java.util.concurrent.CountDownLatch) checkHolder().latch).countDown();
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        UriHolder holder = checkHolder();
        try {
            if (response.isSuccessful()) {
                // The candidate the request was made from (OkHttp normalizes the address).
                for (Object candidate : (java.util.List) holder.candidates) {
                    if (call.request().url().equals(okhttp3.HttpUrl.parse(candidate.toString()))) {
                        synchronized (holder) {
                            if (holder.reachable == null) {
                                holder.reachable = new java.util.ArrayList();
                            }
                            ((java.util.ArrayList) holder.reachable).add(candidate);
                        }
                        break;
                    }
                }
            }
        } finally {
            response.close();
            ((java.util.concurrent.CountDownLatch) holder.latch).countDown();
        }
    }
}
