package frames;

/**
 * Progress is reported as current out of total, with a message and a status code.
 */
public interface TransferListener {
   void onProgress(int current, int total, String message, int status);

   void onFinished();
}
