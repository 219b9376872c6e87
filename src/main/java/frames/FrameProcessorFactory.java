/*
 * Factory handed to the video graph factory that VideoGraphLoader loads.
 */
package frames;

public final class FrameProcessorFactory {
}
