/*
 * Mute toggle for one route row in a volume dialog. Clicking an inactive view mutes to volume 0.
 * Clicking an active view restores the route's saved unmuted volume, never below 1. It updates the
 * row and slider, requests the volume from the route, and re-arms message 2 on the dialog handler
 * after 500 ms.
 */
package frames;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
   public final VolumeRowHolder holder;

   public ToggleClickListener(VolumeRowHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      VolumeRowHolder holder = this.holder;
      RouteVolumeDialog dialog = holder.dialog;
      if(dialog.activeRoute != null) {
         // Cancels any pending message 2 so that only the latest 500 ms delay stands.
         dialog.handler.removeMessages(2);
      }

      dialog.activeRoute = holder.route;
      boolean muted;
      if(!view.isActivated()) {
         muted = true;
      } else {
         muted = false;
      }

      Integer savedVolume;
      int volume;
      if(muted) {
         volume = 0;
      } else {
         // A missing entry and a saved 0 both end up as volume 1.
         savedVolume = dialog.unmutedVolumes.get(holder.route.id);
         if(savedVolume == null) {
            savedVolume = Integer.valueOf(1);
         }

         volume = Math.max(1, savedVolume.intValue());
      }

      this.holder.setMuted(muted);
      this.holder.slider.setProgress(volume);
      this.holder.route.requestSetVolume(volume);
      dialog.handler.sendEmptyMessageDelayed(2, 500L);
   }
}
