package frames;

import android.content.Context;

import com.selvinex.filemanager.MainActivity;

/** The main screen, and a context, that a dispatcher kind reads back when it runs. */
public final class ActivityHolder {
    public MainActivity activity;
    public Context context;
}
