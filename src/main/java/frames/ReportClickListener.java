/*
 * Click handler that asks the shared UriHolder instance to open the owning report item's URI, with
 * null as the second argument.
 */
package frames;

import android.view.View;

public final class ReportClickListener implements View.OnClickListener {
    public final ReportItem owner;

    public ReportClickListener(ReportItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        UriHolder.getInstance().getClass();
        UriHolder.getInstance().open(owner.getUri(), null);
    }
}
