/*
 * Click handler that turns off the player's shared static repeat flag and swaps the repeat
 * button's icon.
 */
package frames;

import android.view.View;

import com.esuper.file.explorer.R;
import com.github.talroro.M3PlayerActivity;

public final class PlayerModeClickListener implements View.OnClickListener {
   public final PlayerControlsView activity;

   public PlayerModeClickListener(PlayerControlsView activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Acts only while repeat is on; a click while it is off changes nothing.
      if (M3PlayerActivity.repeatEnabled) {
         M3PlayerActivity.repeatEnabled = false;
         this.activity.repeatButton.setImageResource(R.drawable.s3);
      }

   }
}
