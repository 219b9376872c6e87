package frames;

import android.content.Context;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.collect.Ordering;

import java.util.List;

/** The track selection helpers that media3's DefaultTrackSelector keeps for its subclasses. */
public final class TrackSelectorUtils extends DefaultTrackSelector {
    /** Orders format values with -1 (unknown) before every known value. */
    public static final Ordering formatOrdering = Ordering.from((Integer first, Integer second) ->
            first == -1 ? (second == -1 ? 0 : -1) : second == -1 ? 1 : first - second);

    private TrackSelectorUtils(Context context) {
        super(context);
    }

    public static int getLanguageScore(Format format, String language, boolean allowUndetermined) {
        return getFormatLanguageScore(format, language, allowUndetermined);
    }

    public static String normalizeLanguage(String language) {
        return normalizeUndeterminedLanguageToNull(language);
    }

    /** The index of the first preferred label that the format carries, Integer.MAX_VALUE if none. */
    public static int getLabelIndex(Format format, List preferredLabels) {
        for (int index = 0; index < preferredLabels.size(); index++) {
            for (Label label : format.labels) {
                if (label.value.equals(preferredLabels.get(index))) {
                    return index;
                }
            }
        }
        return Integer.MAX_VALUE;
    }

    public static boolean supports(int formatSupport, boolean allowExceedsCapabilities) {
        return isSupported(formatSupport, allowExceedsCapabilities);
    }
}
