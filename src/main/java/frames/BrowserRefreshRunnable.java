/*
 * Runs one of two refresh actions on a browser fragment, chosen by mode, when posted as a
 * Runnable.
 */
package frames;

public final class BrowserRefreshRunnable implements Runnable {
   public final BaseBrowserFragment target;
   public final int mode;

   public BrowserRefreshRunnable(BaseBrowserFragment target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      BaseBrowserFragment target = this.target;
      // Mode 0 calls refresh(true); any other mode value falls through to reload().
      switch(mode) {
         case 0:
            target.refresh(true);
            break;
         default:
            target.reload();
      }

   }
}
