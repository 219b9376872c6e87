package frames;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

/** Suppliers of the loaders, by kind: 0 the single background executor the URI loaders share. */
public final class LoaderLambdas implements Supplier<Object> {
    public final int kind;

    public LoaderLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    }
}
