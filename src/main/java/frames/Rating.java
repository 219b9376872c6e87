/*
 * Base type for ratings stored in a Bundle. fromBundle() reads the integer under KEY_RATING_TYPE
 * and rebuilds the matching subclass: 0 toggle, 1 percent, 2 star, 3 vote.
 */
package frames;

import android.os.Bundle;

public abstract class Rating {
    public static final String KEY_RATING_TYPE;

    static {
        // Integer.toString(0, 36) gives the key "0".
        KEY_RATING_TYPE = Integer.toString(0, 36);
    }

    public abstract boolean isRated();

    public abstract Bundle toBundle();

    public static Rating fromBundle(Bundle bundle) {
        String typeKey = KEY_RATING_TYPE;
        // A missing type key reads as -1, which falls to the unknown branch and yields null.
        int type = bundle.getInt(typeKey, -1);
        if (type == 0) {
            com.google.common.base.Preconditions.checkArgument(bundle.getInt(typeKey, -1) == 0);
            String ratedKey = ToggleRating.KEY_RATED;
            // Without the rated flag, any stored value is ignored and an unrated rating is
            // returned.
            return bundle.getBoolean(ratedKey, false) ? new ToggleRating(bundle.getBoolean(ToggleRating.KEY_VALUE, false)) : new ToggleRating();
        } else if (type == 1) {
            com.google.common.base.Preconditions.checkArgument(bundle.getInt(typeKey, -1) == 1);
            String percentKey = PercentRating.KEY_PERCENT;
            float percent = bundle.getFloat(percentKey, -1.0f);
            // A stored -1.0f, or a missing percent, yields an unrated PercentRating.
            return percent == -1.0f ? new PercentRating() : new PercentRating(percent);
        } else if (type == 2) {
            com.google.common.base.Preconditions.checkArgument(bundle.getInt(typeKey, -1) == 2);
            // maxStars defaults to 5 when absent; for example, a bundle with type 2 and no other
            // keys gives an unrated StarRating(5).
            int maxStars = bundle.getInt(StarRating.maxStarsKey, 5);
            float starRating = bundle.getFloat(StarRating.starRatingKey, -1.0f);
            if (starRating == -1.0f) {
                return new StarRating(maxStars);
            }
            return new StarRating(maxStars, starRating);
        } else if (type == 3) {
            com.google.common.base.Preconditions.checkArgument(bundle.getInt(typeKey, -1) == 3);
            String ratedKey = VoteRating.KEY_RATED;
            if (bundle.getBoolean(ratedKey, false)) {
                return new VoteRating(bundle.getBoolean(VoteRating.KEY_VALUE, false));
            }
            return new VoteRating();
        } else {
            // Logs the unknown type and returns null, so callers must handle a null Rating.
            Logger2.warn(HashCombiner.join(type, "Unknown RatingType: "));
            return null;
        }
    }
}
