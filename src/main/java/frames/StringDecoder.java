package frames;

import java.util.concurrent.Executor;

/** A text decoder component, made with the executor that it works on. */
public final class StringDecoder {
    public final Executor executor;

    private StringDecoder(Executor executor) {
        this.executor = executor;
    }

    public static StringDecoder fromExecutor(Executor executor) {
        return new StringDecoder(executor);
    }
}
