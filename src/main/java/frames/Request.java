/*
 * Lifecycle contract for a request that can be started, paused, cleared and queried for its state.
 */
package frames;

public interface Request {
   void begin();

   void clear();

   boolean isCancelled();

   boolean isComplete();

   boolean isEquivalentTo(Request other);

   boolean isFailed();

   boolean isRunning();

   void pause();
}
