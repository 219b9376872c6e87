/*
 * Single-method callback that receives a ProgressController.
 */
package frames;

public interface Callback {
    void onResult(ProgressController progressController);
}
