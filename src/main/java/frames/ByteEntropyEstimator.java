/*
 * Scores how often recent byte classes from a context's buffer form a hash listed in a sorted
 * threshold table. estimate stores the marker class, scan maps each unread byte through classTable
 * and passes non-zero classes to record, then the marker itself is recorded once. record folds
 * each class into a 24-bit rolling hash and counts exact table matches. readPos, history, hits and
 * total persist across calls, so each call extends the earlier counts.
 */
package frames;

public class ByteEntropyEstimator {

  public int readPos = 0;
  public final int[] thresholds;
  public final byte[] classTable;
  public int history;
  public int hits;
  public int total;
  public byte marker;

  public ByteEntropyEstimator(byte[] classTable, int[] thresholds) {
    this.thresholds = thresholds;
    this.classTable = classTable;
    history = 0;
    hits = 0;
    total = 0;
  }

  public final int estimate(ProtoContext c, byte marker) {
    this.marker = marker;
    scan(c);
    record(this.marker);
    final double entropy = (double) hits / total;
    // total is at least 1 here because record just ran; a hit ratio above 0.33 gives 98, otherwise
    // the ratio times 300, e.g. 0.1 gives 30.
    return entropy > 0.33 ? 98 : (int) (entropy * 300);
  }

  public void scan(ProtoContext c) {
    boolean markerScanned = false;
    for (; ; ) {
      final int size = c.size;
      final byte[] input = c.bytes;
      // readPos is never reset, so a later scan resumes where the last one stopped.
      final int actual = readPos >= size ? -1 : input[readPos++] & 0xff;
      if (actual < 0) {
        break;
      }
      final byte result = classTable[actual];
      if (result == 0) {
        continue;
      }
      // A run of marker classes is recorded only once: classes m, m, x record m then x.
      if (!markerScanned || result != marker) {
        record(result);
      }
      if (result != marker) {
        markerScanned = false;
        continue;
      }
      markerScanned = true;
    }
  }

  public final void record(int b) {
    // Keeps the last three bytes: history 0x123456 with b 0x78 gives 0x345678.
    int hash = 0xffffff & (history << 8) + (b & 0xff);
    history = hash;
    total++;
    // threshold search
    int index = 0;
    // Binary search over thresholds, which must be sorted ascending with at least 64 entries, for
    // the largest index whose value does not exceed hash.
    index = index + (thresholds[index + 32] > hash ? 0 : 32);
    index = index + (thresholds[index + 16] > hash ? 0 : 16);
    index = index + (thresholds[index + 8] > hash ? 0 : 8);
    index = index + (thresholds[index + 4] > hash ? 0 : 4);
    index = index + (thresholds[index + 2] > hash ? 0 : 2);
    index = index + (thresholds[index + 1] > hash ? 0 : 1);
    // Drops to -1 when even thresholds[0] exceeds hash, which the next check treats as no hit.
    index = index - (thresholds[index] > hash ? 1 : 0);
    if ((index < 0 || thresholds[index] != hash ? -1 : index) >= 0) {
      hits++;
    }
  }

}
