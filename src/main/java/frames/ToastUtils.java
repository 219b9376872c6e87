package frames;

import android.content.Context;
import android.widget.Toast;

import com.selvinex.filemanager.App;

/** Shows short messages as toasts, from a text or a string resource. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(int resId) {
        show(App.instance, resId);
    }

    public static void show(Context context, int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId, int duration) {
        show(context, context.getText(resId), duration);
    }

    public static void show(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
