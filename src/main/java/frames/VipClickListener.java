package frames;

import android.view.View;

import com.selvinex.filemanager.module.activity.SubscriptionActivity;

/** The drawer's premium row (LeftDrawerAdapter group 6): a tap opens the premium page, from the drawer. */
public final class VipClickListener implements View.OnClickListener {
    public final LeftDrawerAdapter adapter;

    public VipClickListener(LeftDrawerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        SubscriptionActivity.launch(adapter.activity, "from_drawer");
    }
}
