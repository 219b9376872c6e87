package frames;

import android.view.View;

import com.selvinex.filemanager.module.activity.test.TestActivity;

public final class BackClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public BackClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int counter = TestActivity.counter;
        activity.onBackPressed();
    }
}
