/*
 * Collects media format fields in mutable public values. build passes the builder itself to
 * androidx.media3.common.b, so whatever is set before build is what that constructor reads.
 */
package frames;

import androidx.media3.common.DrmInitData;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FormatBuilder {

  public byte[] initializationData;
  public ColorData colorInfo;
  public int encoderDelay;
  public int encoderPadding;
  public String id;
  public String label;
  public String language;
  public int selectionFlags;
  public int roleFlags;
  public String codecs;
  public DrmSessionData drmSessionData;
  public String containerMimeType;
  public String sampleMimeType;
  public String languages;
  public List frameRateList;
  public DrmInitData drmInitData;
  public boolean flagged;
  public int rotationDegrees;
  public ImmutableList metadataList;
  public int bitrate;
  public int maxInputSize;
  public int maxWidth;
  public int maxHeight;
  public long subsampleOffsetUs;
  public int width;
  public int height;
  public int pixelAspectWidth;
  public int pixelAspectHeight;
  public float frameRate;
  public float scaleFactor;
  public int stereoMode;
  public int channelCount;
  public int sampleRate;
  public int sampleRateHz;
  public int pcmEncoding;
  public int accessibilityChannel;
  public int variant;
  public int tileCountHorizontal;
  public int tileCountVertical;
  public int cryptoType;
  public int bitsPerSample;

  /**
   * Numeric fields that can be unknown start at -1, subsampleOffsetUs at Long.MAX_VALUE,
   * scaleFactor at 1.0, variant at 1, and cryptoType and bitsPerSample at 0. String, list and
   * array fields start null, except metadataList, which starts as an empty immutable list.
   */
  public FormatBuilder() {
    metadataList = ImmutableList.of();
    bitrate = -1;
    maxInputSize = -1;
    maxWidth = -1;
    maxHeight = -1;
    subsampleOffsetUs = Long.MAX_VALUE;
    width = -1;
    height = -1;
    pixelAspectWidth = -1;
    pixelAspectHeight = -1;
    frameRate = -1.0f;
    scaleFactor = 1.0f;
    stereoMode = -1;
    channelCount = -1;
    sampleRate = -1;
    sampleRateHz = -1;
    pcmEncoding = -1;
    accessibilityChannel = -1;
    variant = 1;
    tileCountHorizontal = -1;
    tileCountVertical = -1;
    cryptoType = 0;
    bitsPerSample = 0;
  }

  /**
   * Creates a new object on every call, so the builder can be changed and built again.
   */
  public final androidx.media3.common.b build() {
    return new androidx.media3.common.b(this);
  }

  /**
   * Skips every default above, so all numbers start at 0 and all references at null instead of the
   * -1 values; use the no-argument constructor when unset values must be told apart.
   */
  public FormatBuilder(int unused) {}
}
