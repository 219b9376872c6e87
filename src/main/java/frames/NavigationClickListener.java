/*
 * On click, fetches the button dialog from the owner's DialogScreen host and triggers its button
 * -2, doing nothing when no dialog exists; the owner's payload must be a DialogScreen.
 */
package frames;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final TaggedHolder owner;

    public NavigationClickListener(TaggedHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ButtonDialog dialog = ((DialogScreen) this.owner.payload).host.getButtonDialog();
        if (dialog != null) {
            dialog.performButtonClick(-2);
        }
    }
}
