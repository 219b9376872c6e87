/*
 * A rating given as a heart (loved or not), or no rating yet; Rating.fromBundle reads it back from its bundle
 * (rating type 0).
 */
package frames;

import android.os.Bundle;

import java.util.Objects;

public final class ToggleRating extends Rating {
    public static final String KEY_RATED = Integer.toString(1, 36);
    public static final String KEY_VALUE = Integer.toString(2, 36);
    public final boolean rated;
    public final boolean heart;

    /** Not rated yet. */
    public ToggleRating() {
        this.rated = false;
        this.heart = false;
    }

    public ToggleRating(boolean heart) {
        this.rated = true;
        this.heart = heart;
    }

    @Override
    public boolean isRated() {
        return rated;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RATING_TYPE, 0);
        bundle.putBoolean(KEY_RATED, rated);
        bundle.putBoolean(KEY_VALUE, heart);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ToggleRating)) {
            return false;
        }
        ToggleRating other = (ToggleRating) obj;
        return rated == other.rated && heart == other.heart;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rated, heart);
    }
}
