/*
 * Click listener that ignores the clicked view and calls onClicked on the handler given at
 * construction.
 */
package frames;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final ClickHandler host;

    public ClickDelegate(final ClickHandler host) {
        this.host = host;
    }

    @Override
    public void onClick(final View view) {
        this.host.onClicked();
    }
}
