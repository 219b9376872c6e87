/*
 * The camouflage screen's back arrow: the same as the back key (leaves edit mode first, else
 * closes the screen).
 */
package frames;

import android.view.View;

import com.selvinex.filemanager.module.activity.XfCamouflageActivity;

public final class CamouflageBackClickListener implements View.OnClickListener {
    public final XfCamouflageActivity activity;

    public CamouflageBackClickListener(XfCamouflageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
