/*
 * Scores how likely a byte buffer is to be UTF-8. It counts complete and broken multi-byte
 * sequences and also looks for a leading UTF-8 byte order mark. It returns a ranked entry with the
 * resulting confidence, or null when the confidence is 0.
 */
package frames;

public final class Utf8Detector extends ProtoValueSource {
	@Override
	public final RankedEntry detect(ProtoContext protoContext) {
		byte[] data = protoContext.data;
		int length = protoContext.length;
		int validSequences = 0;
		int invalidSequences = 0;
		// Checks for the three-byte UTF-8 byte order mark EF BB BF at the start of the buffer.
		boolean okBom = length >= 3 && (data[0] & 255) == 239 && (data[1] & 255) == 187 && (data[2] & 255) == 191;
		// Count well-formed and malformed multi-byte sequences.
		for (int i = 0; i < protoContext.length; i++) {
			byte b = data[i];
			if ((b & 128) == 0) {
				continue;
			}
			int continuationCount;
			// Lead bytes 110xxxxx, 1110xxxx and 11110xxx expect 1, 2 or 3 continuation bytes. Any
			// other byte with the high bit set counts as invalid.
			if ((b & 224) == 192) {
				continuationCount = 1;
			} else if ((b & 240) == 224) {
				continuationCount = 2;
			} else if ((b & 248) == 240) {
				continuationCount = 3;
			} else {
				invalidSequences++;
				continue;
			}
			while (true) {
				i++;
				// A sequence cut off by the end of the data counts as neither valid nor invalid.
				if (i >= protoContext.length) {
					break;
				}
				// A byte that is not 10xxxxxx breaks the sequence. The outer loop's increment then
				// skips that byte, so it is never examined as a new lead byte.
				if ((data[i] & 192) != 128) {
					invalidSequences++;
					break;
				}
				if (--continuationCount == 0) {
					validSequences++;
					break;
				}
			}
		}
		// Without a BOM, 20 valid and 1 invalid sequences give 25, 2 valid and 0 invalid give 80,
		// and pure ASCII gives 15.
		int confidence;
		if (okBom && invalidSequences == 0) {
			confidence = 100;
		} else if (okBom && validSequences > invalidSequences * 10) {
			confidence = 80;
		} else if (validSequences > 3 && invalidSequences == 0) {
			confidence = 100;
		} else if (validSequences > 0 && invalidSequences == 0) {
			confidence = 80;
		} else if (validSequences == 0 && invalidSequences == 0) {
			confidence = 15;
		} else if (validSequences > invalidSequences * 10) {
			confidence = 25;
		} else {
			confidence = 0;
		}
		if (confidence == 0) {
			return null;
		}
		return new RankedEntry(protoContext, this, confidence);
	}

	@Override
	public final String getName() {
		return "UTF-8";
	}
}
