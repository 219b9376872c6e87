package frames;

public final class DispatchRunnable5 implements Runnable {
   public final BaseBrowserFragment target;
   public final int mode;

   public DispatchRunnable5(BaseBrowserFragment target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      BaseBrowserFragment target = this.target;
      switch(mode) {
         case 0:
            target.refresh(true);
            break;
         default:
            target.reload();
      }

   }
}
