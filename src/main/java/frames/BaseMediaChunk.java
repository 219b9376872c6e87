/*
 * Media chunk base that records an end index and always passes 1 to the MediaChunk constructor;
 * subclasses decide whether the chunk is the last one.
 */
package frames;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

/**
 * Base class for media chunks that carry an end index.
 */
public abstract class BaseMediaChunk extends MediaChunk {

	/**
	 * The end index, or -1 if it is unset.
	 */
	public final long endIndex;

	public BaseMediaChunk(
		DataSource dataSource,
		DataSpec dataSpec,
		androidx.media3.common.Format trackFormat,
		int trackSelectionReason,
		Object trackSelectionData,
		long startUs,
		long endUs,
		long endIndex) {
		super(
			dataSource,
			dataSpec,
			1,
			trackFormat,
			trackSelectionReason,
			trackSelectionData,
			startUs,
			endUs);
		this.endIndex = endIndex;
	}

	/**
	* Returns the index following {@link #endIndex}, or -1 if the end index is unset.
	*/
	public long getNextIndex() {
		long index = endIndex;
		// -1 means unset and is returned as is; otherwise the next index is one more, e.g. end
		// index 7 gives 8.
		if(index != -1L) {
			return 1 + index;
		} else {
			return -1L;
		}
	}

	/**
	* Returns whether this is the last chunk.
	*/
	public abstract boolean isLast();
}
