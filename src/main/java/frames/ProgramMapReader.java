package frames;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;

/**
 * The reader of one program map table (PID {@code b}) of a transport stream ({@code f}): it reads
 * the table's elementary streams (type by PID in {@code e}) and, once read, counts the extractor's
 * outstanding tables down.
 */
public final class ProgramMapReader implements SectionPayloadReader {
    public int b;
    public ParsableBitArray c;
    public SparseArray d;
    public SparseIntArray e;
    public TsExtractorState f;

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
    }

    @Override
    public void consume(ParsableByteArray data) {
        // table_id 2: a program map table.
        if (data.readUnsignedByte() != 2) {
            return;
        }
        data.skipBytes(9);
        data.readBytes(c, 2);
        c.skipBits(4);
        data.skipBytes(c.readBits(12));
        while (data.bytesLeft() > 4) {
            data.readBytes(c, 5);
            int streamType = c.readBits(8);
            c.skipBits(3);
            int elementaryPid = c.readBits(13);
            c.skipBits(4);
            int infoLength = c.readBits(12);
            data.skipBytes(Math.min(infoLength, Math.max(0, data.bytesLeft() - 4)));
            e.put(elementaryPid, streamType);
        }
        if (f.a != TsExtractorState.MODE_HLS) {
            f.i.remove(b);
        }
        f.o = Math.max(0, f.o - 1);
    }
}
