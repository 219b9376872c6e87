/*
 * Routes each frame of a ValueAnimator to one target, with the branch fixed by the type given at
 * construction. Each branch casts the stored target to the class that branch expects. It then
 * reads the animator's value or fraction and writes it into that target: a progress field followed
 * by a redraw, a scrim colour, text and icon colours, stepped star ratings, or a handoff to
 * another update method. The type and target must be paired to match, or the first frame throws
 * ClassCastException. Types 0 to 12 have their own branches.
 */
package frames;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.ui.DefaultTimeBar;

import com.selvinex.filemanager.module.activity.FirstActivity;
import com.selvinex.filemanager.module.activity.notifypages.CompleteView;
import com.github.valmedex.LoadStatus;

public final class AnimationUpdateRouter implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Receiver of every update; its runtime class must be the one the branch for type casts it to.
     */
    public final Object target;
    /**
     * Chooses the switch branch; any value outside 0 to 12, such as 13 or -1, goes to the default
     * branch.
     */
    public final int type;

    public AnimationUpdateRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int indicatorColor;
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                CompleteView completeView = (CompleteView) target;
                int completeFlag = CompleteView.DEFAULT_FLAG;
                // The animator must produce Float values here; the progress is stored first so
                // that the invalidate call below redraws with it.
                completeView.progress = (Float) valueAnimator.getAnimatedValue();
                completeView.invalidate();
                return;
            case 1:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) target;
                int timeBarFlag = DefaultTimeBar.Q;
                // The new value is stored before invalidate, which is given the rectangle b, so
                // only that area is redrawn.
                defaultTimeBar.G = (Float) valueAnimator.getAnimatedValue();
                defaultTimeBar.invalidate(defaultTimeBar.b);
                return;
            case 2:
                DrawerLayout drawerLayout = (DrawerLayout) target;
                int scrimBaseColor = ColorResources.color;
                // The fraction runs from 0 to 1: at 0 the blend is scrimBaseColor and at 1 it is
                // 0. The blended colour then goes through applyAlpha with a fixed constant before
                // it becomes the scrim.
                float animatedFraction = valueAnimator.getAnimatedFraction();
                drawerLayout.setScrimColor(ColorUtils.applyAlpha(-1728053248, AnimationUtils2.evaluateArgb(animatedFraction, scrimBaseColor, 0)));
                return;
            case 3:
                ((AlphaView) target).content.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 4:
                FirstActivity firstActivity = (FirstActivity) target;
                int activityFlag = FirstActivity.DEFAULT_FLAG;
                // This animator must produce Integer values, which are treated as progress steps
                // up to 100.
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                // While loading is still true, every frame detaches the listener and then cancels
                // the running progressAnimator. Detaching first keeps that listener from receiving
                // the cancel and end callbacks. A new 300 ms animation to the current value then
                // starts.
                if (firstActivity.loading) {
                    firstActivity.progressAnimator.removeListener(firstActivity.animatorListener);
                    firstActivity.progressAnimator.cancel();
                    firstActivity.animateTo(intValue, 300L);
                }
                // Reaching 100 while loading is false marks the load as timed out. For example,
                // value 100 with loading false sets FAILED_TIME_OUT, while value 100 with loading
                // true does not.
                if (intValue == 100 && !firstActivity.loading) {
                    firstActivity.status = LoadStatus.FAILED_TIME_OUT;
                    return;
                }
                return;
            case 5:
                ItemViewHolderPair itemViewHolderPair = (ItemViewHolderPair) target;
                // The animated Integer is used as a colour, and the same value tints both the
                // title and the icon so they change together.
                indicatorColor = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                itemViewHolderPair.title.setTextColor(indicatorColor);
                itemViewHolderPair.icon.setColorFilter(indicatorColor);
                return;
            case 6:
                StarRatingHolder starRatingHolder = (StarRatingHolder) target;
                // Values above 0.5 give 5 stars and all others give 4. For example, 0.3 gives 4
                // and 0.7 gives 5.
                if (((Float) valueAnimator.getAnimatedValue()).floatValue() > 0.5f) {
                    starRatingHolder.ratingBar.setRating(5.0f);
                    return;
                } else {
                    starRatingHolder.ratingBar.setRating(4.0f);
                    return;
                }
            case 7:
                StarRatingRowHolder starRatingRowHolder = (StarRatingRowHolder) target;
                // Same 0.5 threshold as the branch above, but the low side clears the bar to 0
                // stars instead of 4.
                if (((Float) valueAnimator.getAnimatedValue()).floatValue() > 0.5f) {
                    starRatingRowHolder.ratingBar.setRating(5.0f);
                    return;
                } else {
                    starRatingRowHolder.ratingBar.setRating(0.0f);
                    return;
                }
            case 8:
                // Cases 8 to 11 pass the animator unchanged to static methods of b, each with a
                // differently typed target.
                com.mbridge.msdk.config.component.animation.b.b((GradientDrawable) target, valueAnimator);
                return;
            case 9:
                com.mbridge.msdk.config.component.animation.b.e((TextView) target, valueAnimator);
                return;
            case 10:
                com.mbridge.msdk.config.component.animation.b.d((ImageView) target, valueAnimator);
                return;
            case 11:
                com.mbridge.msdk.config.component.animation.b.c((View) target, valueAnimator);
                return;
            // Case 12 and the default both hand the animator to a method on the target itself;
            // only the cast type differs.
            case 12:
                ((yads.qq) target).a(valueAnimator);
                return;
            default:
                ((yads.vq) target).a(valueAnimator);
                return;
        }
    }
}
