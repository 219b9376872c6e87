/*
 * Extractor for raw ADTS audio streams. sniff() skips leading ID3 tags and accepts the input only
 * after finding a run of consecutive frame headers. init() publishes the tracks of an AdtsReader
 * fixed to audio/mp4a-latm, and read() feeds the stream to that reader in chunks of up to 2048
 * bytes. The stream is exposed as unseekable; seek() only resets the reader and records the time
 * at which sample timestamps restart on the next read.
 */
package frames;

public final class AdtsExtractor implements Extractor {
    public final AdtsReader reader;
    public boolean firstSampleWritten;
    public final ByteReader id3Buffer;
    public final BitArray bitReader;
    public ExtractorOutput output;
    public final ByteReader sampleBuffer;
    public long firstFramePosition = -1;
    public long timestampOffset;
    public boolean trackOutputCreated;

    public AdtsExtractor(int flags) {
        this.reader = new AdtsReader(0, null, "audio/mp4a-latm", true);
        this.sampleBuffer = new ByteReader(2048);
        ByteReader headerBuffer = new ByteReader(10);
        this.id3Buffer = headerBuffer;
        byte[] data = headerBuffer.data;
        // bitReader wraps id3Buffer's own array, so bytes peeked into id3Buffer.data can be read
        // bit by bit without copying.
        this.bitReader = new BitArray(data, data.length);
    }

    @Override // frames.Extractor
    public final boolean sniff(ExtractorInput input) {
        int start = 0;
        while (true) {
            ByteReader buffer = this.id3Buffer;
            input.peekFully(buffer.data, 0, 10);
            buffer.setPosition(0);
            // 4801587 is the "ID3" tag header.
            if (buffer.readUnsignedInt24() != 4801587) {
                // Rewinds peeking to the first byte after all the ID3 tags found so far.
                input.resetPeekPosition();
                input.advancePeekPosition(start);
                if (this.firstFramePosition == -1) {
                    // Records the offset past the leading ID3 tags only on the first sniff.
                    this.firstFramePosition = start;
                }
                int position = start;
                int validFrames = 0;
                int totalSize = 0;
                do {
                    byte[] data = buffer.data;
                    StreamExtractorInput streamInput = (StreamExtractorInput) input;
                    streamInput.peekFully(data, 0, 2, false);
                    buffer.setPosition(0);
                    if ((buffer.readUnsignedShort() & 65526) == 65520) {
                        validFrames++;
                        // Checked before the current frame's size is added, so success needs four
                        // headers with more than 188 bytes in the frames before the fourth.
                        if (validFrames >= 4 && totalSize > 188) {
                            return true;
                        }
                        streamInput.peekFully(buffer.data, 0, 4, false);
                        BitArray bits = this.bitReader;
                        bits.setPosition(14);
                        // The 13-bit frame length starts at bit 14 of the four bytes just peeked;
                        // six header bytes have been peeked in all, so frameSize - 6 bytes are
                        // skipped.
                        int frameSize = bits.readBits(13);
                        if (frameSize > 6) {
                            streamInput.advancePeekPosition(frameSize - 6, false);
                            totalSize += frameSize;
                            continue;
                        }
                        // A length of 6 or less is rejected like a failed header match: the scan
                        // restarts one byte further on and the run is discarded.
                        position++;
                        streamInput.peekPosition = 0;
                        streamInput.advancePeekPosition(position, false);
                    } else {
                        position++;
                        streamInput.peekPosition = 0;
                        streamInput.advancePeekPosition(position, false);
                    }
                    validFrames = 0;
                    totalSize = 0;
                } while (position - start < 8192);
                return false;
            } else {
                buffer.skipBytes(3);
                int tagSize = buffer.readSynchSafeInt();
                // The tag size excludes the 10-byte header, so the next tag or frame starts
                // tagSize + 10 bytes further on.
                start += tagSize + 10;
                input.advancePeekPosition(tagSize);
            }
        }
    }

    @Override // frames.Extractor
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        TrackIdGenerator trackIdGenerator = new TrackIdGenerator(0, 1);
        this.reader.createTracks(extractorOutput, trackIdGenerator);
        extractorOutput.endTracks();
    }

    @Override // frames.Extractor
    public final int read(ExtractorInput input, PositionHolder positionHolder) {
        boolean endOfInput;
        this.output.getClass();
        input.getLength();
        ByteReader buffer = this.sampleBuffer;
        int read = input.read(buffer.data, 0, 2048);
        if (read == -1) {
            endOfInput = true;
        } else {
            endOfInput = false;
        }
        if (!this.trackOutputCreated) {
            // The seek map is sent before the end-of-input check, so even an empty stream gets
            // one.
            this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
            this.trackOutputCreated = true;
        }
        if (endOfInput) {
            return -1;
        }
        buffer.setPosition(0);
        buffer.setLimit(read);
        if (!this.firstSampleWritten) {
            // After construction or seek(), the first consumed chunk starts at timestampOffset.
            this.reader.timeUs = this.timestampOffset;
            this.firstSampleWritten = true;
        }
        this.reader.consume(buffer);
        // Returns 0 after each chunk and -1 only once input.read() reports -1.
        return 0;
    }

    @Override // frames.Extractor
    public final void release() {
    }

    @Override // frames.Extractor
    public final void seek(long position, long timeUs) {
        this.firstSampleWritten = false;
        this.reader.seek();
        this.timestampOffset = timeUs;
    }
}
