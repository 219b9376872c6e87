/*
 * A task that reports progress through a handler and, when asked whether to go ahead with a path,
 * blocks its own thread until another thread gives the answer. requestDecision posts message 3
 * with the path and then waits on this object. The responder has to call setResult and then notify
 * this task, or the caller stays blocked. After setReady(true), later calls return the stored
 * result without asking.
 */
package frames;

import android.os.Handler;

public class FileTask extends BaseTask implements ProgressListener {
   private String basePath;
   private String name;
   private boolean ready = false;
   private boolean result = false;

   public FileTask(ProgressHandler progressHandler, String basePath) {
      super(progressHandler);
      this.basePath = basePath;
   }

   @Override
   public int[] getTypeIds() {
      return null;
   }

   @Override
   public String getBasePath() {
      // Appends a trailing slash once and stores it, so "/sdcard" becomes "/sdcard/" for this call
      // and every later one.
      String path;
      if(!this.basePath.endsWith("/")) {
         path = this.basePath + "/";
         this.basePath = path;
      } else {
         path = this.basePath;
      }

      return path;
   }

   @Override
   public boolean requestDecision(String path) {
      if(!this.ready) {
         // Hand the question to the handler, then block until woken with the answer
         Handler handler = this.handler;
         try {
            synchronized(this) {
               // Posting and waiting happen under the same lock, so a responder that needs this
               // monitor to notify cannot wake the task before it waits.
               handler.sendMessage(handler.obtainMessage(3, path));
               this.wait();
            }
         } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            // An interrupted wait answers false and sets the interrupt flag again for the caller.
            return false;
         }
      }

      return this.result;
   }

   public String getName() {
      return this.name;
   }

   public void setReady(boolean ready) {
      this.ready = ready;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setBasePath(String basePath) {
      this.basePath = basePath;
   }

   public void setResult(boolean result) {
      this.result = result;
   }
}
