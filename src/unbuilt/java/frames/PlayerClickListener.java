/*
 * Click listener that forwards each click on its view to the player activity's handleButtonClick.
 */
package frames;

import android.view.View;

import com.github.talroro.M3PlayerActivity;

public final class PlayerClickListener implements View.OnClickListener {
    public final M3PlayerActivity activity;

    public PlayerClickListener(M3PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayerActivityCompanion companion = M3PlayerActivity.Companion;
        this.activity.handleButtonClick();
    }
}
