package frames;

public interface FutureProvider extends FutureComponent {
    com.google.common.util.concurrent.q loadFuture();

    com.google.common.util.concurrent.q saveFuture();
}
