package frames;

import java.io.Closeable;

/**
 * A holder class for various resources; closing it closes the resource provided by {@code playerRef}.
 */
public final class ResourceHolder implements Closeable
{
    public ValueProvider primaryHandle;
    public ValueProvider secondaryHandle;
    public ValueProvider surfaceRef;
    public ResourceConfig config;
    public ValueProvider playerRef;
    public ListenerRef listener;


    @Override
    public final void close()
    {
        ((ClosableResource) playerRef.get()).close();
    }

}
