/*
 * Runs one load as a Callable, branching on kind. Kind 0 wraps a single FontRequest in a
 * one-element unmodifiable list, and any other kind passes the payload as an ArrayList; both go to
 * LoaderUtils.load with the context, name and mode. Only the second path catches failures.
 */
package frames;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoaderTask implements Callable {
    public final int kind;
    public final String name;
    public final Context context;
    public final Object payload;
    public final int mode;

    public LoaderTask(String name, Context context, Object payload, int mode, int kind) {
        this.kind = kind;
        this.name = name;
        this.context = context;
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        int mode = this.mode;
        Object obj = this.payload;
        Context context = this.context;
        String str = this.name;
        switch (kind) {
            case 0: {
                FontRequest request = (FontRequest) obj;
                FontRequest[] requests = {request};
                ArrayList list = new ArrayList(1);
                Object first = requests[0];
                // A null request throws NullPointerException here, before any load starts.
                Objects.requireNonNull(first);
                list.add(first);
                return LoaderUtils.load(context, Collections.unmodifiableList(list), str, mode);
            }
            default: {
                LoaderResult result;
                try {
                    result = LoaderUtils.load(context, (ArrayList) obj, str, mode);
                } catch (Throwable throwable) {
                    // Any Throwable from the load, including a payload of the wrong type, becomes
                    // a LoaderResult built with -3 instead of propagating.
                    result = new LoaderResult(-3);
                }
                return result;
            }
        }
    }
}
