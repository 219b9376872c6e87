/*
 * Extractor that walks the top-level boxes of a HEIC file, skipping each box until it reaches the
 * one type it handles. It then publishes one image track whose metadata records that box's byte
 * range and hands the box contents to an inner BoxExtractor. A state field drives read: 0 reads a
 * header, 1 skips a box, 2 sets up the inner parser, 3 delegates, and 4 means finished. States 0
 * to 2 loop without returning, so a single read call can pass over several boxes.
 */
package frames;

import androidx.media3.common.ParserException;

import java.util.Objects;

public final class HeicExtractor implements Extractor {
    public LoadCallback output;
    public ExtractorStreamInput input;
    public OffsetInput reader;
    public BoxExtractor boxParser;
    public int boxType;
    public long boxSize;
    /**
     * Header bytes consumed for the current box: 0 before reading, 8 for a plain header, 16 with
     * an extended size.
     */
    public int headerSize;
    /**
     * Sixteen bytes hold the 8-byte header plus an optional 8-byte extended size.
     */
    public final ByteArrayReader scratch = new ByteArrayReader(16);
    /**
     * Absolute position just after the handled box's header; -1 until that box is found.
     */
    public long boxStart = -1;
    public int state = 0;

    @Override
    public final boolean sniff(ExtractorStreamInput extractorStreamInput) {
        return BaseEvent.checkFileType((StreamExtractorInput) extractorStreamInput, true);
    }

    @Override
    public final void init(LoadCallback loadCallback) {
        this.output = loadCallback;
    }

    @Override
    public final int read(ExtractorStreamInput extractorStreamInput, TimestampHolder timestampHolder) throws ParserException {
        while (true) {
            int i = this.state;
            if (i == 0) {
                int i2 = (int) this.headerSize;
                ByteArrayReader byteReader = this.scratch;
                // The header is read only while headerSize is 0, so a header that was already
                // consumed is never read twice.
                if (i2 == 0) {
                    // With end of input allowed, false means the file ended at a box boundary, so
                    // tracks are ended, a constant seek map is published and reading stops.
                    if (!extractorStreamInput.readFully(byteReader.data, 0, 8, true)) {
                        LoadCallback loadCallback = this.output;
                        loadCallback.getClass();
                        loadCallback.endTracks();
                        this.output.seekMap(new ConstantSeekMap(-9223372036854775807L));
                        this.state = 4;
                        return -1;
                    }
                    this.headerSize = 8;
                    byteReader.setPosition(0);
                    this.boxSize = byteReader.readUnsignedInt();
                    this.boxType = byteReader.readInt();
                }
                long j = this.boxSize;
                // A size of 1 means the real size follows as a 64-bit value.
                if (j == 1) {
                    // After the two header reads the scratch position is already 8, so readLong
                    // picks up exactly these bytes.
                    extractorStreamInput.readFully(byteReader.data, 8, 8);
                    this.headerSize += 8;
                    j = byteReader.readLong();
                    this.boxSize = j;
                }
                // 'mpvd' box
                if (this.boxType == 1836086884) {
                    long position = extractorStreamInput.getPosition();
                    this.boxStart = position;
                    long j2 = (long) this.headerSize;
                    // The box starts headerSize bytes before position, and j - j2 is the payload
                    // length; for example, a 100-byte box with an 8-byte header found at position
                    // 48 gives a start of 40 and a length of 92.
                    ImageMetadataEntry metadataEntry = new ImageMetadataEntry(0, position - j2, -9223372036854775807L, position, j - j2);
                    LoadCallback loadCallback2 = this.output;
                    loadCallback2.getClass();
                    TrackOutputHandle track = loadCallback2.track(1024, 4);
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.containerMimeType = MimeTypeUtils.normalize("image/heic");
                    formatBuilder.drmInitData = new MetadataList(new MetadataEntry[]{metadataEntry});
                    ConcatHelper.applyFormat(formatBuilder, track);
                    this.state = 2;
                } else {
                    this.state = 1;
                }
            } else if (i == 1) {
                // Example: a 24-byte box with an 8-byte header skips 16 bytes and lands on the
                // next header.
                extractorStreamInput.skipFully((int) (this.boxSize - ((long) this.headerSize)));
                this.headerSize = 0;
                this.state = 0;
            } else if (i == 2) {
                if (this.boxParser == null) {
                    this.boxParser = new BoxExtractor(ParserDefaults.DEFAULT, 8);
                }
                OffsetInput offsetInput = new OffsetInput(extractorStreamInput, this.boxStart);
                this.reader = offsetInput;
                // Contents the inner parser does not recognise end reading the same way end of
                // input does.
                if (!this.boxParser.sniff(offsetInput)) {
                    LoadCallback loadCallback3 = this.output;
                    loadCallback3.getClass();
                    loadCallback3.endTracks();
                    this.output.seekMap(new ConstantSeekMap(-9223372036854775807L));
                    this.state = 4;
                } else {
                    this.boxParser.init(new OffsetInput(this.boxStart, Objects.requireNonNull(this.output), 9));
                    this.state = 3;
                }
            } else if (i != 3) {
                if (i == 4) {
                    return -1;
                }
                StateChecks.fail();
                return 0;
            } else if (this.reader == null || extractorStreamInput != this.input) {
                this.input = extractorStreamInput;
                this.reader = new OffsetInput(extractorStreamInput, this.boxStart);
                int c = this.boxParser.read(this.reader, timestampHolder);
                if (c == 1) {
                    // The inner parser reads through an input offset by boxStart, so boxStart is
                    // added to turn the value it wrote back into an absolute one.
                    timestampHolder.timestamp += this.boxStart;
                }
                return c;
            } else {
                int c2 = this.boxParser.read(this.reader, timestampHolder);
                if (c2 == 1) {
                    timestampHolder.timestamp += this.boxStart;
                }
                return c2;
            }
        }
    }

    @Override
    public final void release() {
        BoxExtractor parser = this.boxParser;
        if (parser != null) {
            parser.getClass();
            this.boxParser = null;
        }
    }

    @Override
    public final void seek(long j, long j2) {
        // Seeking to 0 restarts from the first box, and the inner parser is dropped so state 2
        // builds a fresh one.
        if (j == 0) {
            this.state = 0;
            this.headerSize = 0;
            this.boxStart = -1;
            if (this.boxParser != null) {
                this.boxParser = null;
            }
        } else if (this.state == 3) {
            BoxExtractor parser = this.boxParser;
            parser.getClass();
            parser.seek(j, j2);
        }
    }
}
