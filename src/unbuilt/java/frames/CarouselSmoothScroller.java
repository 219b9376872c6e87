/*
 * Smooth scroller whose behavior depends on which constructor built it. The layout-manager
 * constructor, whose argument is not stored, makes it return zero deltas and a null scroll vector
 * while keeping the base fit logic. The context-only constructor keeps the base deltas and vector,
 * but centers the target in the box and uses a fixed density-based speed.
 */
package frames;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends BaseSmoothScroller {
    // 0 when built for a carousel layout manager, 1 for the centering scroller
    public final int kind;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.kind = 0;
    }

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.kind = 1;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        if (this.kind != 1) {
            return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }
        // The view center is viewStart plus half the view's width, so a view from 100 to 300 has
        // center 200. The result is the box point computed by computeCenterOffset minus that
        // center.
        return PathJoiner.computeCenterOffset(boxEnd, boxStart, 2, boxStart) - (viewStart + ((viewEnd - viewStart) / 2));
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        // For kind 0, no horizontal correction is requested; the same holds vertically below.
        return this.kind != 0 ? super.calculateDxToMakeVisible(view, snapPreference) : 0;
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        if (this.kind != 0) {
            return super.calculateDyToMakeVisible(view, snapPreference);
        }
        return 0;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        if (this.kind != 1) {
            return super.calculateSpeedPerPixel(displayMetrics);
        }
        // Returns milliseconds per pixel from a fixed 100 ms per inch. At 400 dpi, each pixel
        // takes 0.25 ms.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Kind 0 reports no scroll direction by returning null.
        if (this.kind != 0) {
            return super.computeScrollVectorForPosition(targetPosition);
        }
        return null;
    }
}
