/*
 * A rating given as a thumb (up or down), or no rating yet; Rating.fromBundle reads it back from its bundle
 * (rating type 3).
 */
package frames;

import android.os.Bundle;

import java.util.Objects;

public final class VoteRating extends Rating {
    public static final String KEY_RATED = Integer.toString(1, 36);
    public static final String KEY_VALUE = Integer.toString(2, 36);
    public final boolean rated;
    public final boolean thumbsUp;

    /** Not rated yet. */
    public VoteRating() {
        this.rated = false;
        this.thumbsUp = false;
    }

    public VoteRating(boolean thumbsUp) {
        this.rated = true;
        this.thumbsUp = thumbsUp;
    }

    @Override
    public boolean isRated() {
        return rated;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RATING_TYPE, 3);
        bundle.putBoolean(KEY_RATED, rated);
        bundle.putBoolean(KEY_VALUE, thumbsUp);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof VoteRating)) {
            return false;
        }
        VoteRating other = (VoteRating) obj;
        return rated == other.rated && thumbsUp == other.thumbsUp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rated, thumbsUp);
    }
}
