package frames;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Arrays;

/**
 * Lists the encodings of ArchiveSettings with the current one checked; picking one hands it to
 * the listener and closes the list.
 */
public final class EncodingDialog {
    private final AlertDialog dialog;

    public EncodingDialog(Context context, String current, EncodingListener listener) {
        String[] names = ArchiveSettings.encodings;
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(names, Arrays.asList(names).indexOf(current), (d, which) -> {
                    d.dismiss();
                    listener.onEncodingChosen(names[which], names[which], which);
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface EncodingListener {
        void onEncodingChosen(String encoding, String charset, int length);
    }
}
