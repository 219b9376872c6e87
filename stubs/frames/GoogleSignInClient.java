/*
 * Stand-in for Play services' Google sign-in client: signing in needs Google Play services, which
 * this build does not have (they run only beside the Play services app), so every sign-in ends
 * in failure.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    public final Activity activity;
    public final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, Context context, Object api, GoogleSignInOptions options, Looper looper) {
        this.activity = activity;
        this.options = options;
    }

    public Task<Object> startSignIn() {
        return Tasks.forException(new IllegalStateException("Google sign-in needs Google Play services"));
    }
}
