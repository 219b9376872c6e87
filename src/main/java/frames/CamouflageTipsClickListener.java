/*
 * The camouflage screen's tips icon: a dialog that names what the screen lists (the title) and
 * what it looks for (the loading text of its path kind).
 */
package frames;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selvinex.filemanager.module.activity.XfCamouflageActivity;

public final class CamouflageTipsClickListener implements View.OnClickListener {
    public final XfCamouflageActivity activity;

    public CamouflageTipsClickListener(XfCamouflageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.titleText.getText())
                .setMessage(activity.loadingText.getText())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
