/*
 * Reads sample sizes from a ByteArrayReader at 8, 16 or 4 bits each; readLong reuses the same fields
 * to pop values from a long ring buffer held in source.
 */
package frames;

public final class SampleSizeReader implements SampleSource {
    public int bitWidth;
    public int lastByte;
    public int nibbleToggle;
    public int sampleCount;
    public Object source;

    @Override
    public int getSampleCount() {
        return this.sampleCount;
    }

    @Override
    public int getFixedSampleSize() {
        return -1;
    }

    @Override
    public int readNextSampleSize() {
        Object obj = this.source;
        int i = this.bitWidth;
        if (i == 8) {
            return ((ByteArrayReader) obj).readUnsignedByte();
        }
        if (i == 16) {
            return ((ByteArrayReader) obj).readUnsignedShort();
        }
        // In 4-bit mode nibbleToggle counts calls: even calls read a fresh byte and return its
        // high nibble, odd calls return the low nibble of that saved byte, so byte 0xA7 yields 10
        // and then 7.
        int i2 = this.nibbleToggle;
        this.nibbleToggle = i2 + 1;
        if (i2 % 2 == 0) {
            int value = ((ByteArrayReader) obj).readUnsignedByte();
            this.lastByte = value;
            return (value & 240) >> 4;
        }
        return this.lastByte & 15;
    }

    // Takes the head of a ring buffer of longs, using lastByte as the index mask.
    public long readLong() {
        int size = this.nibbleToggle;
        if (size != 0) {
            long[] values = (long[]) this.source;
            int head = this.sampleCount;
            long value = values[head];
            // Precedence makes this lastByte & (head + 1), so with mask 7 a head of 7 wraps to 0.
            this.sampleCount = this.lastByte & head + 1;
            size--;
            this.nibbleToggle = size;
            return value;
        }
        IoErrorHandler.reportEmpty();
        return 0L;
    }
}
