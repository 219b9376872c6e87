package frames;

import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;

/** Opens the APK that a home bookmark names (kind 0, posted by HomeItemClickListener) in its viewer. */
public final class OpenLocationTask implements Runnable {
    public final MainActivity activity;
    public final String path;

    public OpenLocationTask(MainActivity activity, String path, int kind) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        try {
            FileOpener.open(activity, null, path, new File(path).getName());
        } catch (FileProviderException e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(activity, R.string.a2s, Toast.LENGTH_SHORT);
                }
            });
        }
    }
}
