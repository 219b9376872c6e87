/*
 * One name that its callers use for three holders: the charset chooser that the FTP settings and
 * the archive dialog open (context, current charset, listener; show lists the charsets this
 * runtime has and reports the pick), the storage figures that the storage notification and the
 * widgets show (used and total text, percent, progress, abnormal), and the network-type watch of
 * the player (the executor that its connectivity receiver runs on, the last type reported).
 */
package frames;

import android.app.AlertDialog;
import android.content.Context;

import java.nio.charset.Charset;
import java.util.ArrayList;

public final class NetworkCallbackTarget {
    public Object context;
    public String charsetName;
    public Object listener;
    public boolean cancelable = true;
    public int selectedIndex;
    public boolean zeroBased = true;

    public Object usedText;
    public Object totalText;
    public Object percentText;
    public int percent;
    public int progress;
    public boolean abnormal;

    public Object executor;
    public int networkType;

    public NetworkCallbackTarget() {
    }

    public NetworkCallbackTarget(Context context, String charsetName, Object listener) {
        this.context = context;
        this.charsetName = charsetName;
        this.listener = listener;
    }

    public final void show() {
        final ArrayList<String> names = new ArrayList<>(Charset.availableCharsets().keySet());
        int checked = names.indexOf(charsetName);
        new AlertDialog.Builder((Context) context)
                .setCancelable(cancelable)
                .setSingleChoiceItems(names.toArray(new String[0]), checked, (dialog, which) -> {
                    dialog.dismiss();
                    selectedIndex = which;
                    if (listener instanceof OptionSelectListener) {
                        ((OptionSelectListener) listener).onOptionSelected(which, names.get(which), names.get(which));
                    }
                })
                .show();
    }

    public final synchronized void onConnectionType(int type) {
        this.networkType = type;
    }
}
