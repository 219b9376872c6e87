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
    public Object config;
    public ValueProvider playerRef;
    public Object listener;


    @Override
    public final void close() throws java.io.IOException
    {
        ((Closeable) playerRef.get()).close();
    }

}
