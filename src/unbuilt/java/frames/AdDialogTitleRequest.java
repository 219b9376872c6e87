/*
 * Dialog whose title is blank while the consent owner has a filter set, and otherwise uses the
 * base title.
 */
package frames;

import android.app.Activity;

public final class AdDialogTitleRequest extends AdDialogBase {
    public final ConsentOwner owner;

    public AdDialogTitleRequest(ConsentOwner consentOwner, Activity activity, String text, AdRequestOptions adRequestOptions) {
        super(activity, text, adRequestOptions, true, false);
        this.owner = consentOwner;
    }

    @Override
    public final String getTitle() {
        return this.owner.filter == null ? super.getTitle() : "";
    }
}
