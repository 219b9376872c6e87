/*
 * Holds one embedded picture from media metadata and parses it from a ByteArrayReader. fromReader
 * reads the fields in a fixed order: picture type, the length-prefixed MIME type and description,
 * width, height, depth, colour count, and then the length-prefixed image bytes.
 * populateMediaMetadata hands the bytes and the picture type to a MediaMetadata.Builder as
 * artwork. Equality and hashing cover every field, and the image bytes are compared by content.
 */
package frames;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MimeTypes;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Attached picture metadata.
 */
public final class PictureFrame implements MetadataEntry {

	/** The type of the picture. */
	public final int pictureType;
	/** The mime type of the picture. */
	public final String mimeType;
	/** A description of the picture. */
	public final String description;
	/** The width of the picture. */
	public final int width;
	/** The height of the picture. */
	public final int height;
	/** The colour depth of the picture. */
	public final int depth;
	/** The number of colors used. */
	public final int colors;
	/** The encoded picture data. */
	public final byte[] pictureData;

	/**
	 * Fields are assigned directly, so pictureData is the caller's own array, not a copy.
	 */
	public PictureFrame(
			int pictureType,
			String mimeType,
			String description,
			int width,
			int height,
			int depth,
			int colors,
			byte[] pictureData) {
		this.pictureType = pictureType;
		this.mimeType = mimeType;
		this.description = description;
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.colors = colors;
		this.pictureData = pictureData;
	}

	public static PictureFrame fromReader(ByteArrayReader data) {
		int pictureType = data.readInt();
		int mimeTypeLength = data.readInt();

		// The MIME type is read as US-ASCII and normalized, while the description below is read as
		// UTF-8.
		String mimeType = MimeTypes.normalizeMimeType(data.readString(mimeTypeLength, StandardCharsets.US_ASCII));

		int descriptionLength = data.readInt();

		String description = data.readString(descriptionLength, StandardCharsets.UTF_8);
		int width = data.readInt();
		int height = data.readInt();
		int depth = data.readInt();
		int colors = data.readInt();
		int pictureDataLength = data.readInt();

		// The length comes straight from the reader, so readPictureData has to guard against a
		// negative value.
		byte[] pictureData = readPictureData(data, pictureDataLength);

		return new PictureFrame(pictureType, mimeType, description, width, height, depth, colors, pictureData);
	}

	/**
	 * Copies length bytes from the reader in chunks of at most 8192; for 20000 bytes it reads
	 * 8192, 8192 and 3616. A zero length gives an empty array without reading, and a negative one
	 * throws IllegalArgumentException.
	 */
	private static byte[] readPictureData(ByteArrayReader data, int length) {
		if (length < 0) {
			throw new IllegalArgumentException("Invalid picture data length: " + length);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] chunk = new byte[8192];
		int remaining = length;
		while (remaining > 0) {
			int count = Math.min(remaining, chunk.length);
			data.readBytes(chunk, 0, count);
			out.write(chunk, 0, count);
			remaining -= count;
		}
		return out.toByteArray();
	}

	@Override
	public void populateMediaMetadata(MediaMetadata.Builder builder) {
		// The picture type goes along with the bytes, so the builder's maybe-set can weigh this
		// picture against artwork already set.
		builder.maybeSetArtworkData(pictureData, pictureType);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		PictureFrame other = (PictureFrame) obj;
		// mimeType and description are compared with equals and hashed below, so both are expected
		// to be non-null.
		return pictureType == other.pictureType
				&& mimeType.equals(other.mimeType)
				&& description.equals(other.description)
				&& width == other.width
				&& height == other.height
				&& depth == other.depth
				&& colors == other.colors
				&& Arrays.equals(pictureData, other.pictureData);
	}

	@Override
	public int hashCode() {
		// Starts from 17 and folds in each field as 31 * result + field; the image is hashed by
		// content to match Arrays.equals.
		int result = 17;
		result = 31 * result + pictureType;
		result = 31 * result + mimeType.hashCode();
		result = 31 * result + description.hashCode();
		result = 31 * result + width;
		result = 31 * result + height;
		result = 31 * result + depth;
		result = 31 * result + colors;
		result = 31 * result + Arrays.hashCode(pictureData);
		return result;
	}

	@Override
	public String toString() {
		// Only the MIME type and description are printed; sizes and image bytes are left out.
		return "Picture: mimeType="
				+ mimeType
				+ ", description="
				+ description;
	}
}
