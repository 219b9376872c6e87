/*
 * Recognises AVIF or WebP data by peeking two fixed four-byte tags into a small reusable header
 * reader, and otherwise hands init, read and seek to one ImageExtractor. The constructor picks the
 * extractor's MIME type from mode, and sniff picks the tag pair from the same mode. After
 * construction, every call except sniff goes to the delegate whatever the mode.
 */
package frames;

public final class WebpAvifExtractor implements Extractor {

    /**
     * The constructor maps 1 to WebP and any other value to AVIF; sniff maps 0 to AVIF and any
     * other value to WebP.
     */
    public final int mode;
    /**
     * Four-byte scratch reader; each check peeks into its data array and reads it back as an
     * unsigned int to compare with a constant.
     */
    public final ByteArrayReader header;
    public final ImageExtractor extractor;

    public WebpAvifExtractor(final int mode) {
        this.mode = mode;

        switch (mode) {
            case 1:
                this.header = new ByteArrayReader(4);
                this.extractor = new ImageExtractor(-1, -1, "image/webp");
                break;
            default:
                this.header = new ByteArrayReader(4);
                this.extractor = new ImageExtractor(-1, -1, "image/avif");
                break;
        }
    }

    private void releaseResources() {
    }

    private void clearState() {
    }

    @Override
    public boolean sniff(final ExtractorStreamInput input) {
        switch (mode) {
            case 0: {
                // "ftyp" box followed by the "avif" brand
                final StreamExtractorInput extractorInput = (StreamExtractorInput) input;
                // Peeks past the four-byte box size, so the peek below lands on the box type.
                extractorInput.advancePeekPosition(4, false);
                header.reserve(4);
                extractorInput.peekFully(header.data, 0, 4, false);
                if (header.readUnsignedInt() == 1718909296L) {
                    header.reserve(4);
                    // Reached only when the first tag matched; the second tag alone decides the
                    // result.
                    extractorInput.peekFully(header.data, 0, 4, false);
                    return header.readUnsignedInt() == 1635150182L;
                }
                return false;
            }

            default: {
                // "RIFF" header with the "WEBP" form type
                header.reserve(4);
                final StreamExtractorInput extractorInput = (StreamExtractorInput) input;
                extractorInput.peekFully(header.data, 0, 4, false);
                // After the first tag matches, the peek moves past the four-byte size field; this
                // branch consumes nothing.
                if (header.readUnsignedInt() == 1380533830L) {
                    extractorInput.advancePeekPosition(4, false);
                    header.reserve(4);
                    extractorInput.peekFully(header.data, 0, 4, false);
                    return header.readUnsignedInt() == 1464156752L;
                }
                return false;
            }
        }
    }

    @Override
    public void init(final LoadCallback output) {
        // Both branches pass the output to the same delegate.
        switch (mode) {
            case 1:
                extractor.init(output);
                break;
            default:
                extractor.init(output);
                break;
        }
    }

    @Override
    public int read(final ExtractorStreamInput input, final TimestampHolder seekPosition) {
        switch (mode) {
            case 1:
                return extractor.read(input, seekPosition);
            default:
                return extractor.read(input, seekPosition);
        }
    }

    @Override
    public void seek(final long position, final long timeUs) {

        // The seek is forwarded unchanged to the delegate in every mode.
        switch (mode) {
            case 1:
                extractor.seek(position, timeUs);
                break;
            default:
                extractor.seek(position, timeUs);
                break;
        }


    }

    @Override
    public void release() {
    }
}
