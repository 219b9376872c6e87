/*
 * Finds, in a window of the input, where a target timestamp lies.
 */
package frames;

public interface SeekExtractor {
    SolarTimes searchTimestamp(ExtractorStreamInput input, long targetTimestamp);
}
