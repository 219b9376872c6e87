/*
 * Receives one result report: error code, info text, item name, size and start index.
 */
package frames;

public interface ProgressCallback {
    void onResult(int errorCode, String info,String itemName, int size, int startIndex);
}
