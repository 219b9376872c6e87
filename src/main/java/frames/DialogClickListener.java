/*
 * On each click, builds a new MixedHolder from the owning host's context with code 6 and shows the
 * MaterialDialog it holds; nothing is reused between clicks.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Context;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final DialogHost owner;

    public DialogClickListener(DialogHost dialogHost) {
        this.owner = dialogHost;
    }

    @Override
    public final void onClick(View view) {
        MixedHolder mixedHolder = new MixedHolder((Context)this.owner.context, 6);
        ((MaterialDialog)mixedHolder.holder).show();
    }
}
