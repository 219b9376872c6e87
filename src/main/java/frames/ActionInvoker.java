/*
 * Kotlin one-argument callback that is invoked with a MaterialDialog, acts on the file or link
 * held in its UriHolder, and always returns Unit. Mode 0 shares the entry's path through
 * ShareHelper. Any other mode opens the holder's url with LinkOpener, or shows a short toast when
 * the url is null. The argument is cast to MaterialDialog in every mode, so any other argument
 * type throws ClassCastException.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.widget.Toast;

import com.esuper.file.explorer.R;

import java.util.ArrayList;
import kotlin.Unit;

public final class ActionInvoker implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final UriHolder holder;

    public ActionInvoker(UriHolder uriHolder, int i) {
        this.mode = i;
        this.holder = uriHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        UriHolder uriHolder = this.holder;
        MaterialDialog alertDialogWrapper = (MaterialDialog) obj;
        // Mode 0 is the only share case; every other mode value takes the default branch.
        switch (this.mode) {
            case 0:
                FileEntry fileEntry = (FileEntry) uriHolder.entry;
                Activity activity = (Activity) uriHolder.activity;
                String path = fileEntry.getPath();
                // shareFiles takes a list, so the single path is wrapped in a one-element list.
                ArrayList arrayList = new ArrayList();
                arrayList.add(path);
                ShareHelper.shareFiles(activity, arrayList);
                break;
            default:
                String str = (String) uriHolder.url;
                Activity activity2 = (Activity) uriHolder.activity;
                if (str != null) {
                    try {
                        LinkOpener.open(activity2, str);
                        break;
                    } catch (ActivityNotFoundException e2) {
                        e2.printStackTrace();
                        break;
                    }
                } else {
                    ToastUtils.show(activity2, R.string.a2s, Toast.LENGTH_SHORT);
                    break;
                }
        }
        return unit;
    }
}
