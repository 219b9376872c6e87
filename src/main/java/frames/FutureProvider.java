/*
 * Adds to FutureComponent two methods, loadFuture and saveFuture, each returning a
 * ListenableFuture.
 */
package frames;

public interface FutureProvider extends FutureComponent {
    com.google.common.util.concurrent.ListenableFuture loadFuture();

    com.google.common.util.concurrent.ListenableFuture saveFuture();
}
