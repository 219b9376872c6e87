/*
 * On click, lets an EncryptionDialog host proceed when the user is subscribed, and otherwise opens
 * the subscription screen with the tag encrypt; hosts of other types are ignored.
 */
package frames;

import android.content.Context;
import android.view.View;

import com.selvinex.filemanager.module.activity.SubscriptionActivity;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final DialogHost host;

    public SubscriptionClickListener(DialogHost dialogHost) {
        this.host = dialogHost;
    }

    @Override
    public final void onClick(View it) {
        DialogBase dialog = this.host;
        if (dialog instanceof EncryptionDialog) {
            if (StringUtil.isSubscribed()) {
                ((EncryptionDialog) dialog).proceed();
            } else {
                // The dialog's owner must be a Context, or this cast throws ClassCastException.
                Context context = (Context) dialog.owner;
                SubscriptionActivity.launch(context, "encrypt");
            }
        }
    }
}
