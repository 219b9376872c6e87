/*
 * Builds a readable label for a media Format from localised resource strings, and also creates a
 * ResourceIdLoader over the same Resources. oxidize decides whether the format is video, audio or
 * other, then joins the non-empty parts that apply: role, resolution and bitrate for video;
 * language, channel layout and bitrate for audio; language alone otherwise. buildLanguageLabel and
 * buildRoleLabel produce the parts, and joinNonEmpty combines them through a resource format
 * string, so every separator comes from resources.
 */
package frames;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.common.Format;

import com.esuper.file.explorer.R;

import java.io.InputStream;
import java.util.Locale;
import java.util.Objects;

public class TrackLabelFormatter implements TrackNameSource, CryptoFactory {

  public final Resources resources;

  /**
   * Variant 1 keeps resources as given, even null; any other variant requires it and throws
   * NullPointerException on null.
   */
  public TrackLabelFormatter(Resources resources, int variant) {
    switch (variant) {
      case 1:
        this.resources = resources;
        break;
      default:
        this.resources = Objects.requireNonNull(resources);
        break;
    }
  }

  @Override
  public String oxidize(Format format) {
    // 2 means video and 1 means audio here. When the MIME lookup gives -1, the fallbacks are tried
    // in order: codecs naming a video type, codecs naming an audio type, any known width or
    // height, then any known channel count or sample rate.
    int trackType = MimeTypeUtils.getTrackType(format.sampleMimeType);
    if (trackType == -1) {
      if (MimeTypeUtils.getVideoMediaMimeType(format.codecs) != null) {
        trackType = 2;
      } else if (MimeTypeUtils.getAudioMediaMimeType(format.codecs) != null) {
        trackType = 1;
      } else if (format.width != -1 || format.height != -1) {
        trackType = 2;
      } else if (format.channelCount != -1 || format.sampleRate != -1) {
        trackType = 1;
      }
    }
    String formattedLabel;
    if (trackType == 2) {
      // Resolution is added only when both width and height are known; bitrate in bits per second
      // is shown in millions, e.g. 2500000 becomes 2.5.
      formattedLabel = joinNonEmpty(
          buildRoleLabel(format),
          (format.width == -1 || format.height == -1) ?
              "" : this.resources.getString(R.string.oi, format.width, format.height),
          format.bitrate == -1 ? "" : this.resources.getString(R.string.og, (float) format.bitrate / 1000000));
    } else if (trackType == 1) {
      formattedLabel = joinNonEmpty(
          buildLanguageLabel(format),
          (format.channelCount == -1 || format.channelCount < 1) ? "" : this.resources.getString(
              format.channelCount == 1 ? R.string.oh
                  : format.channelCount == 2 ? R.string.oq
                  : format.channelCount == 6 || format.channelCount == 7 ? R.string.os
                  : format.channelCount == 8 ? R.string.ot
                  : R.string.or),
          format.bitrate == -1 ? "" : this.resources.getString(R.string.og, (float) format.bitrate / 1000000));
    } else {
      formattedLabel = buildLanguageLabel(format);
    }
    // When every part was empty, a non-blank language is formatted into one string; otherwise a
    // fixed fallback string is used.
    if (formattedLabel.isEmpty()) {
      String language = format.language;
      formattedLabel = language != null && !language.trim().isEmpty()
          ? this.resources.getString(R.string.ov, language)
          : this.resources.getString(R.string.ou);
    }
    return formattedLabel;
  }

  public String buildLanguageLabel(Format format) {
    String languageLabel;
    // Example: tag en with an English display locale gives English; with a French display locale
    // the name anglais is capitalised to Anglais.
    if (!TextUtils.isEmpty(format.language) && !"".equals(format.language)) {
      Locale locale = Locale.forLanguageTag(format.language);
      String deviceInfo = MediaUtil.DEVICE_INFO;
      Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
      languageLabel = locale.getDisplayName(displayLocale);
      if (!TextUtils.isEmpty(languageLabel)) {
        try {
          // Capitalize the first code point of the display name.
          int firstCodePointEnd = languageLabel.offsetByCodePoints(0, 1);
          // Splitting at a code point rather than a char keeps a surrogate pair whole when the
          // first character lies outside the BMP.
          languageLabel = languageLabel.substring(0, firstCodePointEnd).toUpperCase(displayLocale)
              + languageLabel.substring(firstCodePointEnd);
        } catch (IndexOutOfBoundsException e) {
          // Keep the name as it is.
        }
      } else {
        languageLabel = "";
      }
    } else {
      languageLabel = "";
    }
    String labelWithRole = joinNonEmpty(languageLabel, buildRoleLabel(format));
    // Falls back to format.label when both the language and role parts are empty, and to an empty
    // string when that label is empty or null.
    return TextUtils.isEmpty(labelWithRole) ? TextUtils.isEmpty(format.label) ? "" : format.label : labelWithRole;
  }

  public String buildRoleLabel(Format format) {
    String roleLabel = "";
    // Each tested flag appends one resource string, in this order, and 0x440 matches if either of
    // its two bits is set. Example: roleFlags 6 sets the 2 and 4 bits and joins their two strings.
    if ((format.roleFlags & 2) != 0) {
      roleLabel = this.resources.getString(R.string.oj);
    }
    if ((format.roleFlags & 4) != 0) {
      roleLabel = joinNonEmpty(roleLabel, this.resources.getString(R.string.om));
    }
    if ((format.roleFlags & 8) != 0) {
      roleLabel = joinNonEmpty(roleLabel, this.resources.getString(R.string.ol));
    }
    if ((format.roleFlags & 0x440) != 0) {
      roleLabel = joinNonEmpty(roleLabel, this.resources.getString(R.string.ok));
    }
    return roleLabel;
  }

  /**
   * Empty items are skipped; the first kept item is taken as is and each later one is merged
   * through the pair format string, so "", A, B gives that format applied to A and B.
   */
  public String joinNonEmpty(String... items) {
    String itemsJoined = "";
    for (String item : items) {
      if (!item.isEmpty()) {
        if (TextUtils.isEmpty(itemsJoined)) {
          itemsJoined = item;
        } else {
          itemsJoined = this.resources.getString(R.string.of, itemsJoined, item);
        }
      }
    }
    return itemsJoined;
  }

	@Override
	public CryptoSigner createLoader(ConsentOwner registry) {
		// The returned loader holds resources and the result of registry.build for Uri and
		// InputStream.
		return new ResourceIdLoader(this.resources, registry.build(Uri.class, InputStream.class));
	}
  
  
}
