/*
 * Holds the parsing state for one H.264 track. This covers SPS and PPS tables, two slice-header
 * slots, timing and frame counters, and a 128-byte scratch buffer that the bit reader wraps from
 * the start.
 */
package frames;

import android.util.SparseArray;

import androidx.media3.container.ParsableNalUnitBitArray;

public final class H264Reader {
  public final boolean hasSeiHeader;
  public final boolean allowNonIdr;
  public final TrackOutputHandle output;
  public long timeUs;
  public long lastTimeUs;
  public boolean hasCurrentIdr;
  public boolean hasPrevIdr;
  public boolean hasPendingSlice;
  public boolean isKeyFrame;

  public long previousFrameNum;
  public long previousPocLsb;
  public int frameNumber;
  public int picOrderCount;

  public final SparseArray spsArray;
  public final SparseArray ppsArray;
  /**
   * Both slots are non-final, so they can be reassigned.
   */
  public SliceHeaderData sliceHeaderA;
  public SliceHeaderData sliceHeaderB;
  public byte[] scratchBuffer;
  public final ParsableNalUnitBitArray bitReader;

  public H264Reader(TrackOutputHandle output, boolean allowNonIdr, boolean hasSeiHeader) {
    this.output = output;
    this.allowNonIdr = allowNonIdr;
    this.hasSeiHeader = hasSeiHeader;
    spsArray = new SparseArray();
    ppsArray = new SparseArray();
    sliceHeaderA = new SliceHeaderData();
    sliceHeaderB = new SliceHeaderData();
    scratchBuffer = new byte[128];
    bitReader = new ParsableNalUnitBitArray(scratchBuffer, 0, 0);
    // A new reader has no pending slice and no key frame, and slot B starts with no slice type and
    // is marked incomplete.
    hasPendingSlice = false;
    isKeyFrame = false;
    SliceHeaderData header = sliceHeaderB;
    header.hasSliceType = false;
    header.isComplete = false;
  }
}
