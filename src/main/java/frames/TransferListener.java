package frames;

/**
 * Progress is reported as current out of total, with a message and a status code.
 */
public interface TransferListener {
   void onProgress(int current, int total, String message, int status);

   void onFinished();

   /** True once the listener's owner has cancelled the transfer. */
   boolean isCancelled();

   /** Reports a value of the given kind, with its extra (a number or a message). */
   void report(int kind, long value, Object extra);
}
