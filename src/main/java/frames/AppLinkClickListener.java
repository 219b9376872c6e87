package frames;

import android.view.View;

public final class AppLinkClickListener implements View.OnClickListener {
    public final LeftDrawerAdapter owner;

    public AppLinkClickListener(LeftDrawerAdapter leftDrawerAdapter) {
        this.owner = leftDrawerAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.openPath("app://", false);
    }
}
