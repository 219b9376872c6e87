package frames;

public final class SeekTable implements SeekableIndex {
    public final long[] timestampsUs;
    public final long[] positions;
    public final long durationUs;
    public final long dataSize;
    public final int blockSize;

    public SeekTable(long[] timestampsUs, long[] positions, long durationUs, long reserved, long dataSize, int blockSize) {
        this.timestampsUs = timestampsUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
        this.blockSize = blockSize;
    }

    @Override
    public final long getDataSize() {
        return this.dataSize;
    }

    @Override
    public final int getBlockSize() {
        return this.blockSize;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        int index = SortedSearch.floorIndex(this.timestampsUs, timeUs, true);
        long foundTimeUs = this.timestampsUs[index];
        SeekPosition first = new SeekPosition(foundTimeUs, this.positions[index]);
        int next = foundTimeUs < timeUs && index != this.timestampsUs.length - 1 ? index + 1 : index;
        if (next != index) {
            SeekPosition second = new SeekPosition(this.timestampsUs[next], this.positions[next]);
            return new SeekPointPair(first, second);
        }
        return new SeekPointPair(first, first);
    }

    @Override
    public final long getTimeUs(long position) {
        int index = SortedSearch.floorIndex(this.positions, position, true);
        long timeUs = this.timestampsUs[index];
        return timeUs;
    }
}
