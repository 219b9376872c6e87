/*
 * Defines the callbacks a stream reader receives: parsed bytes, which may throw ParserException,
 * track discovery with an output and an id generator, seekability, a seek position, and a seek.
 */
package frames;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

public abstract interface ElementaryStreamReader
{

	public abstract void onParsed(ByteReader bytearray) throws ParserException;

	public abstract void onTrackFound(ExtractorOutput extractoroutput, TrackIdGenerator trackidgenerator);

	public abstract void onSeekable(boolean flag);

	public abstract void onSeekPosition(int i, long l);

	public abstract void seek();
}
