/*
 * Single shared provider that only overrides toString with a fixed label; use INSTANCE, which is
 * created once when the class loads.
 */
package frames;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NoOpProvider extends BaseProvider {
    public static final NoOpProvider INSTANCE;

    @Override
    public final String toString() {
        return "No-op Provider";
    }

    static {
        NoOpProvider provider = new NoOpProvider();
        INSTANCE = provider;
        new AtomicBoolean();
    }
}
