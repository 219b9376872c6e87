/*
 * Adds a copy action to a preference's context menu. onCreateContextMenu offers a single item
 * titled with the preference's summary. Choosing that item puts the text on the clipboard and
 * shows a short toast built from it.
 */
package frames;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.preference.Preference;

import com.esuper.file.explorer.R;

public final class PreferenceCopyListener implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {
    public final Preference preference;

    public PreferenceCopyListener(final Preference preference) {
        super();
        this.preference = preference;
    }

    @Override
    public void onCreateContextMenu(final ContextMenu contextMenu, final View view, final ContextMenu.ContextMenuInfo contextMenuInfo) {
        final CharSequence f = this.preference.getSummary();
        // No header and no item are added when copying is off or the text is null or empty.
        if (!this.preference.isCopyingEnabled() || TextUtils.isEmpty(f)) {
            return;
        }
        contextMenu.setHeaderTitle(f);
        contextMenu.add(0, 0, 0, R.string.iv).setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        // The clipboard comes from the preference's context. The summary is read again at click time, so
        // the copy holds the current text, which may differ from the menu header.
        final ClipboardManager clipboardManager = (ClipboardManager)this.preference.getContext().getSystemService("clipboard");
        final CharSequence f = this.preference.getSummary();
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Preference", f));
        final Context b = this.preference.getContext();
        // Returning true marks the click as handled.
        Toast.makeText(b, b.getString(R.string.acm, new Object[] { f }), Toast.LENGTH_SHORT).show();
        return true;
    }
}
