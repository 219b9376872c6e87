/*
 * Runs one of two startup steps once an activity's context becomes available, chosen by kind.
 */
package frames;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

public final class ContextReadyListener implements ActivityCallback
{
    public final ComponentActivity activity;
    public final int kind;
    
    public ContextReadyListener(final ComponentActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onContextAvailable(final ComponentActivity componentActivity) {
        switch (this.kind) {
        case 0:
            ComponentActivity.w(this.activity);
            break;
        default:
        	// Any kind other than 0 needs the activity to be a FragmentActivity. It takes the host
        	// callbacks from d_3.c and attaches the fragment manager with that host as both host
        	// and container, and with no parent.
        	final HostCallback host = (ActivityHostCallbacks)((FragmentActivity)this.activity).d_3.c;
            host.fragmentManager.attachController(host, host, null);
            break;
        }
    }
}
