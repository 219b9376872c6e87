/*
 * Media browser callback that tells the owner's listener about every child-load request and
 * answers each request with a null result.
 */
package frames;

import android.content.Context;
import android.os.Bundle;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaBrowserCallback extends MediaBrowserBase {
   public final MediaBrowserOwner owner;

   public MediaBrowserCallback(MediaBrowserOwner owner, Context context) {
      super(owner, context);
      this.owner = owner;
   }

   @Override
   public final void onLoadChildren(String parentId, MediaBrowserService.Result result, Bundle options) {
      // Sets up the class loader on the options bundle before anything reads it.
      MediaSessionCompat.ensureClassLoader(options);
      this.owner.listener.onLoadRequested();
      result.sendResult(null);
   }
}
