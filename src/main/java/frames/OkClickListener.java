/*
 * OK of the recent page's type chooser: closes it, then tells its dismiss listener (a Runnable)
 * that the types are chosen.
 */
package frames;

import android.view.View;

public final class OkClickListener implements View.OnClickListener {
    public final TypeChooserDialog owner;

    public OkClickListener(TypeChooserDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
        if (owner.dismissListener instanceof Runnable) {
            ((Runnable) owner.dismissListener).run();
        }
    }
}
