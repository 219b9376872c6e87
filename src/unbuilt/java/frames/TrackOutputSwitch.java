/*
 * Forwards track-output calls to a replaceable delegate, currentOutput, and sends everything to
 * its own bx1 sink once a sample's time reaches startTimeUs. Each incoming format is first
 * combined with sourceFormat through d when sourceFormat is set, and the result is kept in format.
 * currentOutput must be assigned before any call, because every method dereferences it.
 */
package frames;

public final class TrackOutputSwitch implements uy7 {
    public androidx.media3.common.Format format;
    public uy7 currentOutput;
    public long startTimeUs;
    public final int trackId;
    public final androidx.media3.common.Format sourceFormat;
    public final bx1 discardOutput;
    public final ej0 owner;

    public TrackOutputSwitch(int i, int trackId, androidx.media3.common.Format sourceFormat, ej0 owner) {
        this.trackId = trackId;
        this.sourceFormat = sourceFormat;
        this.discardOutput = new bx1();
        this.owner = owner;
    }

    @Override
    public final void a(androidx.media3.common.Format newFormat) {
        androidx.media3.common.Format source = this.sourceFormat;
        if (source != null) {
            newFormat = newFormat.d(source);
        }
        this.format = newFormat;
        uy7 output = this.currentOutput;
        output.a(newFormat);
    }

    @Override
    public final int f(sj1 reader, int length, boolean allowEnd) {
        uy7 output = this.currentOutput;
        return output.c(reader, length, allowEnd);
    }

    @Override
    public final void g(ts5 data, int length, int mode) {
        uy7 output = this.currentOutput;
        output.b(length, data);
    }

    @Override
    public final void e(long timeUs, int flags, int size, int offset, ty7 cryptoData) {
        long startTime = this.startTimeUs;
        // -9223372036854775807L marks an unset time; past it samples are discarded
        if (startTime != -9223372036854775807L && timeUs >= startTime) {
            this.currentOutput = this.discardOutput;
        }
        uy7 output = this.currentOutput;
        output.e(timeUs, flags, size, offset, cryptoData);
    }
}
