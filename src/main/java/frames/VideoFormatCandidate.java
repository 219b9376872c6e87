/*
 * Scores one video track against TrackParameters for track selection. The constructor computes
 * every ranking field once from the track's Format and the renderer's format-support bits.
 * compareCandidates then orders two candidates by a fixed chain of those fields. getSupportLevel
 * exposes the 0 to 2 eligibility level, and isSameCandidate decides whether two candidates share
 * MIME type and decoder kind.
 */
package frames;

import androidx.media3.common.Format;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.Objects;

public final class VideoFormatCandidate extends TrackCandidate {
   public final boolean forceMatch;
   public final boolean isHardwareAccelerated;
   public final boolean isMainRole;
   public final boolean isSoftwareDecoded;
   public final boolean isSupported;
   public final boolean highFrameRate;
   public final boolean withinMaxLimits;
   public final boolean withinMinLimits;
   public final int bitrateScore;
   public final int codecRank;
   public final int labelScore;
   public final int maxInputSize;
   public final int pixelCount;
   public final int preferredLanguageIndex;
   public final int preferredLanguageScore;
   public final int preferredMimeIndex;
   public final int roleScore;
   public final int supportLevel;
   public final TrackParameters parameters;

   public VideoFormatCandidate(int rendererIndex, androidx.media3.common.TrackGroup group, int trackIndex, TrackParameters parameters, int formatSupport, String selectedLanguage, int flags, boolean withinViewport) {
      super(rendererIndex, trackIndex, group);
      this.parameters = parameters;
      ImmutableList mimeTypes = parameters.preferredVideoMimeTypes;
      ImmutableList languages = parameters.preferredVideoLanguages;
      // This mask is tested against formatSupport in the level-2 check; allowing non-seamless
      // adaptiveness adds value 8 to the value 16 that is always present.
      int adaptiveMask;
      if (parameters.allowNonSeamlessAdaptiveness) {
         adaptiveMask = 24;
      } else {
         adaptiveMask = 16;
      }

      this.forceMatch = false;
      boolean matches;
      // -1 marks an unknown value, which never violates a limit.
      if (withinViewport
            && (this.format.width == -1 || this.format.width <= parameters.maxVideoWidth)
            && (this.format.height == -1 || this.format.height <= parameters.maxVideoHeight)
            && (this.format.frameRate == -1.0F || this.format.frameRate <= parameters.maxVideoFrameRate)
            && (this.format.bitrate == -1 || this.format.bitrate <= parameters.maxVideoBitrate)) {
         matches = true;
      } else {
         matches = false;
      }

      this.withinMaxLimits = matches;
      if (withinViewport
            && (this.format.width == -1 || this.format.width >= parameters.minVideoWidth)
            && (this.format.height == -1 || this.format.height >= parameters.minVideoHeight)
            && (this.format.frameRate == -1.0F || this.format.frameRate >= parameters.minVideoFrameRate)
            && (this.format.bitrate == -1 || this.format.bitrate >= parameters.minVideoBitrate)) {
         matches = true;
      } else {
         matches = false;
      }

      this.withinMinLimits = matches;
      this.isSupported = FormatSupport.isSupported(formatSupport, false);
      // Frame rates of at least 10 count as high; an unknown rate of -1 does not.
      float frameRate = this.format.frameRate;
      if (frameRate != -1.0F && frameRate >= 10.0F) {
         matches = true;
      } else {
         matches = false;
      }

      this.highFrameRate = matches;
      // maxInputSize holds the format's bitrate, so it is -1 whenever the bitrate is.
      this.maxInputSize = this.format.bitrate;
      int width = this.format.width;
      int height = this.format.height;
      // The pixel count stays -1 unless both dimensions are known; for example, 1920 by 1080 gives
      // 2073600.
      int pixels = -1;
      if (width != -1 && height != -1) {
         pixels = width * height;
      }

      this.pixelCount = pixels;

      // Picks the first preferred language with a positive score. For preferences [x, y] where x
      // scores 0 and y scores 2, the index is 1 and the score is 2. With no match, the index is
      // Integer.MAX_VALUE and the score is 0.
      int languageIndex = 0;
      int languageScore;
      while(true) {
         if (languageIndex >= languages.size()) {
            languageScore = 0;
            languageIndex = Integer.MAX_VALUE;
            break;
         }

         languageScore = TrackSelectorUtils.getLanguageScore(this.format, (String)languages.get(languageIndex), false);
         if (languageScore > 0) {
            break;
         }

         ++languageIndex;
      }

      this.preferredLanguageIndex = languageIndex;
      this.preferredLanguageScore = languageScore;
      int roleFlags = this.format.roleFlags;
      int preferredRoleFlags = parameters.preferredVideoRoleFlags;
      Ordering ordering = TrackSelectorUtils.formatOrdering;
      int score;
      // A non-zero exact match of role flags scores Integer.MAX_VALUE; otherwise the score counts
      // the shared bits, so flags 3 against a preferred 1 score 1.
      if (roleFlags == 0 || roleFlags != preferredRoleFlags) {
         score = Integer.bitCount(roleFlags & preferredRoleFlags);
      } else {
         score = Integer.MAX_VALUE;
      }

      this.roleScore = score;
      // A track has the main role when it has no role flags or has bit 1 set.
      this.isMainRole = roleFlags == 0 || (roleFlags & 1) != 0;
      boolean noLanguage;
      // When normalizeLanguage returns null for the selected language, the label score is computed
      // with the no-language flag set.
      if (TrackSelectorUtils.normalizeLanguage(selectedLanguage) == null) {
         noLanguage = true;
      } else {
         noLanguage = false;
      }

      this.labelScore = TrackSelectorUtils.getLanguageScore(this.format, selectedLanguage, noLanguage);

      // This is the position of the sample MIME type in the preferred list, and it stays
      // Integer.MAX_VALUE when the type is absent or null, so unlisted types rank last.
      int mimeIndex = Integer.MAX_VALUE;
      for(int index = 0; index < mimeTypes.size(); ++index) {
         String mimeType = this.format.sampleMimeType;
         if (mimeType != null && mimeType.equals(mimeTypes.get(index))) {
            mimeIndex = index;
            break;
         }
      }

      this.preferredMimeIndex = mimeIndex;
      this.bitrateScore = TrackSelectorUtils.getLabelIndex(this.format, parameters.preferredVideoLabels);
      // Hardware acceleration needs exactly value 128 within the 384 mask, so having both bits set
      // does not count.
      this.isHardwareAccelerated = (formatSupport & 384) == 128;
      this.isSoftwareDecoded = (formatSupport & 64) == 64;
      Format format = this.format;
      String sampleMimeType = format.sampleMimeType;
      byte rank;
      if (sampleMimeType != null) {
         switch(sampleMimeType) {
            case "video/avc":
               rank = 1;
               break;
            case "video/x-vnd.on2.vp9":
               rank = 2;
               break;
            case "video/hevc":
               rank = 3;
               break;
            case "video/av01":
               rank = 4;
               break;
            case "video/dolby-vision":
               rank = 5;
               break;
            default:
               rank = 0;
         }
      } else {
         rank = 0;
      }

      this.codecRank = rank;
      int level;
      // The level is 0 when role bit 16384 is set, when the track is unsupported even with
      // exceeded renderer capabilities, or when it breaks a max limit without
      // exceedVideoConstraints. Level 2 also needs full support, both limits met, a known bitrate,
      // neither force flag, and a formatSupport bit shared with adaptiveMask. Anything else is
      // level 1.
      if ((format.roleFlags & 16384) == 0 && FormatSupport.isSupported(formatSupport, parameters.exceedRendererCapabilities) && (this.withinMaxLimits || parameters.exceedVideoConstraints)) {
         if (FormatSupport.isSupported(formatSupport, false) && this.withinMinLimits && this.withinMaxLimits && format.bitrate != -1
               && !parameters.forceHighestSupportedBitrate && !parameters.forceLowestBitrate && (adaptiveMask & formatSupport) != 0) {
            level = 2;
         } else {
            level = 1;
         }
      } else {
         level = 0;
      }

      this.supportLevel = level;
   }

   /**
    * Returns a positive value when first ranks above second: compareFalseFirst puts true after
    * false, and the reversed orderings make a lower preference index win, so language index 0
    * beats index 2.
    */
   public static int compareCandidates(VideoFormatCandidate first, VideoFormatCandidate second) {
      ComparisonChain chain = ComparisonChain.start().compareFalseFirst(first.isSupported, second.isSupported).compare(first.preferredLanguageIndex, second.preferredLanguageIndex, Ordering.natural().reverse()).compare(first.preferredLanguageScore, second.preferredLanguageScore).compare(first.roleScore, second.roleScore).compare(first.bitrateScore, second.bitrateScore, Ordering.natural().reverse()).compareFalseFirst(first.isMainRole, second.isMainRole).compare(first.labelScore, second.labelScore).compareFalseFirst(first.highFrameRate, second.highFrameRate).compareFalseFirst(first.withinMaxLimits, second.withinMaxLimits).compareFalseFirst(first.withinMinLimits, second.withinMinLimits).compare(first.preferredMimeIndex, second.preferredMimeIndex, Ordering.natural().reverse()).compareFalseFirst(first.isHardwareAccelerated, second.isHardwareAccelerated).compareFalseFirst(first.isSoftwareDecoded, second.isSoftwareDecoded);
      // The codec rank tie-breaker is added only when the first candidate is both
      // hardware-accelerated and software-decoded.
      if (first.isHardwareAccelerated && first.isSoftwareDecoded) {
         chain = chain.compare(first.codecRank, second.codecRank);
      }

      return chain.result();
   }

   @Override
   public final int getSupportLevel() {
      return this.supportLevel;
   }

   @Override
   public final boolean isSameCandidate(TrackCandidate candidate) {
      VideoFormatCandidate other = (VideoFormatCandidate)candidate;
      // Two candidates match when forceMatch is set or their MIME types are equal (two nulls count
      // as equal), and their hardware and software decoder flags also agree.
      if (this.forceMatch || Objects.equals(this.format.sampleMimeType, other.format.sampleMimeType)) {
         this.parameters.getClass();
         if (this.isHardwareAccelerated == other.isHardwareAccelerated && this.isSoftwareDecoded == other.isSoftwareDecoded) {
            return true;
         }
      }

      return false;
   }
}
