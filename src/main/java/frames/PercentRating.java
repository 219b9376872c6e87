/*
 * A rating given as a percentage from 0 to 100, or no rating yet (-1); Rating.fromBundle reads it
 * back from its bundle (rating type 1).
 */
package frames;

import android.os.Bundle;

import java.util.Objects;

public final class PercentRating extends Rating {
    public static final String KEY_PERCENT = Integer.toString(1, 36);
    public final float percent;

    /** Not rated yet. */
    public PercentRating() {
        this.percent = -1.0f;
    }

    public PercentRating(float percent) {
        AnalyticsLogger2.checkArgument("percent must be in the range of [0, 100]", percent >= 0.0f && percent <= 100.0f);
        this.percent = percent;
    }

    @Override
    public boolean isRated() {
        return percent != -1.0f;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RATING_TYPE, 1);
        bundle.putFloat(KEY_PERCENT, percent);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PercentRating && percent == ((PercentRating) obj).percent;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(percent);
    }
}
