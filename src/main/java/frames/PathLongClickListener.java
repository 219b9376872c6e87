/*
 * Long press on a shown path or address: kind 0 copies the remote page's ftp:// address to the
 * clipboard, kind 2 hands a drawer row's long press to the row.
 */
package frames;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

public final class PathLongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final int kind;

    public PathLongClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (kind) {
            case 0:
                RemoteFtpFragment fragment = (RemoteFtpFragment) target;
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("ftp", fragment.addressText.getText()));
                return true;
            case 2:
                // a row of the left drawer: its own long-press action
                return ((DrawerChild) target).longClickListener.onLongClick(v);
            default:
                throw new IllegalStateException("PathLongClickListener kind " + kind);
        }
    }
}
