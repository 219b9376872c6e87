package frames;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.esuper.file.explorer.R;

/** Tells the user, from any thread, that a file task failed. */
public final class TaskUtils {

    public static void notifyTaskFailed(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.show(context, R.string.ac5, Toast.LENGTH_LONG));
    }
}
