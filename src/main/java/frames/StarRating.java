/*
 * Immutable rating on a scale of maxStars, where -1 means not yet rated. toBundle writes it with
 * rating type 2 and both fields.
 */
package frames;

import android.os.Bundle;

import java.util.Objects;

public final class StarRating extends Rating {

  /**
   * Base-36 strings of 1 and 2, which are the keys "1" and "2".
   */
  public static final String maxStarsKey = Integer.toString(1, 36);
  public static final String starRatingKey = Integer.toString(2, 36);
  public final int maxStars;

  public final float starRating;

  public StarRating(int maxStars) {
    AnalyticsLogger2.checkArgument("maxStars must be a positive integer", maxStars > 0);
    this.maxStars = maxStars;
    // -1 marks an unrated value, which isRated checks for.
    this.starRating = -1.0f;
  }

  public StarRating(int maxStars, float starRating) {
    AnalyticsLogger2.checkArgument("maxStars must be a positive integer", maxStars > 0);
    // Both bounds are inclusive: with 5 stars, 0 and 5 pass but 5.5 fails.
    AnalyticsLogger2.checkArgument("starRating is out of range [0, maxStars]", starRating >= 0 && starRating <= maxStars);
    this.maxStars = maxStars;
    this.starRating = starRating;
  }

  @Override
  public boolean isRated() {
    return starRating != -1.0f;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(KEY_RATING_TYPE, 2);
    bundle.putInt(maxStarsKey, maxStars);
    bundle.putFloat(starRatingKey, starRating);
    return bundle;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof StarRating)) {
      return false;
    }
    StarRating other = (StarRating) obj;
    // Floats are compared exactly, so two unrated ratings with the same maxStars are equal.
    return maxStars == other.maxStars && starRating == other.starRating;
  }

  @Override
  public int hashCode() {
    return Objects.hash(maxStars, starRating);
  }
}
