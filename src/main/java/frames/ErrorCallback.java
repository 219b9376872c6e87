/*
 * Extends BaseCallback with one hook that receives a failure's Throwable.
 */
package frames;

public interface ErrorCallback extends BaseCallback {

    void onError(Throwable throwable);
}
