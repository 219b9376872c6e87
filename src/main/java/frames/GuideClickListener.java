package frames;

import android.view.View;

import androidx.preference.PreferenceManager;

import com.selvinex.filemanager.App;
import com.selvinex.filemanager.module.fragment.PPTSlideShowFragment;

/**
 * A tap on the slide show guide (TaskRunnable kind 9): the guide goes away and is remembered as
 * shown, so the page does not inflate it again.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final View guide;
    public final PPTSlideShowFragment fragment;

    public GuideClickListener(View guide, PPTSlideShowFragment fragment) {
        this.guide = guide;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        guide.setVisibility(View.GONE);
        fragment.guideShown = true;
        PreferenceManager.getDefaultSharedPreferences(App.appContext).edit()
                .putBoolean("key_office_viewer_slide_show_guide", true).apply();
    }
}
