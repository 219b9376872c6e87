/*
 * Stand-in for Play services' connection error resolver (Play services run only beside their app
 * on a device): the activity whose connection failed, the failure it is resolving, and the API
 * manager that hears how it ended. Cancelling its dialog gives the failure to the manager.
 */
package frames;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicReference;

public class ConnectionErrorResolver implements DialogInterface.OnCancelListener {
    public final LifecycleFragment mLifecycleFragment;
    public final PlayServicesAvailability apiAvailability = new PlayServicesAvailability();
    public final AtomicReference<ConnectionFailure> failingConnection = new AtomicReference<>();
    public final ApiManager apiManager;
    public boolean started;

    public ConnectionErrorResolver(LifecycleFragment fragment, ApiManager apiManager) {
        this.mLifecycleFragment = fragment;
        this.apiManager = apiManager;
    }

    public Activity getActivity() {
        return mLifecycleFragment.activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ConnectionFailure failure = failingConnection.getAndSet(null);
        if (failure != null) {
            apiManager.handleFailure(failure.connectionResult, failure.errorCode);
        }
    }
}
