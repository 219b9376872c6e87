/*
 * A MediaCodec input queue that is started and shut down, and that reports an error its codec
 * thread met (maybeThrowError) on the next call.
 */
package frames;

public interface CodecInputEnqueuer extends InputBufferQueue, QueueControl {
    void start();

    void shutdown();

    void maybeThrowError();
}
