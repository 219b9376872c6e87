/*
 * Draws an animated done mark: a white stroked circle, then a check mark, revealed over 600 ms.
 * initialize builds the target shape and starts a ValueAnimator running from 0 to 2. Progress from
 * 0 to 1 traces the circle and progress from 1 to 2 traces the check mark. Positions come from the
 * screen width, not the view's own width.
 */
package com.selvinex.filemanager.module.activity.notifypages;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import frames.AnimationUpdateRouter;
import frames.AnalyticsLogger2;

public class CompleteView extends View {
    public static final int DEFAULT_FLAG = 0;
    public Paint paint;
    public Path path;
    public PathMeasure pathMeasure;
    /**
     * Animation position in the range 0 to 2; onDraw reads it, and the listener given to the
     * animator receives each update.
     */
    public float progress;
    /**
     * Set once progress reaches 1, so the circle is completed and the measure moves to the
     * check-mark contour exactly once.
     */
    public boolean finished = false;

    public CompleteView(Context context) {
        super(context);
        initialize();
    }

    public CompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CompleteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public final void initialize() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int centerX = AnalyticsLogger2.getScreenWidth(getContext()) / 2;
        int circleY = AnalyticsLogger2.dpToPx(160.0F);
        int radius = AnalyticsLogger2.dpToPx(70.0F);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(AnalyticsLogger2.dpToPx(10.0F));
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        path = new Path();

        // circle first, then the check mark as a second contour
        Path targetPath = new Path();
        targetPath.addCircle(centerX, circleY, radius, Path.Direction.CW);
        // With a radius of 210 px, the check mark starts 105 px left of centre, dips to 10 px left
        // of and 75 px below centre, and ends 105 px right of and 70 px above centre.
        targetPath.moveTo(centerX - (radius >> 1), circleY);
        targetPath.lineTo(centerX - 10, circleY + (radius >> 1) - 30);
        targetPath.lineTo(centerX + (radius >> 1), circleY - radius / 3);

        // forceClosed is false, which keeps the check mark open; the circle is the first contour
        // and the check mark the second.
        pathMeasure = new PathMeasure(targetPath, false);
        ValueAnimator va = ValueAnimator.ofFloat(0, 2);
        va.addUpdateListener(new AnimationUpdateRouter(this, DEFAULT_FLAG));
        va.setDuration(600);
        va.start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress < 1) {
            float stop = pathMeasure.getLength() * progress;
            // getSegment appends to path and path is never reset, so each frame adds up to the
            // current length; progress 0.5 shows half the circle.
            pathMeasure.getSegment(0, stop, path, true);
        } else {
            if (!finished) {
                finished = true;
                pathMeasure.getSegment(0, pathMeasure.getLength(), path, true);
                pathMeasure.nextContour();
            }
            // After nextContour the measure reports the check mark's length, so progress 1.5 shows
            // half of the check mark over the full circle.
            float stop = pathMeasure.getLength() * (progress - 1);
            pathMeasure.getSegment(0, stop, path, true);
        }
        canvas.drawPath(path, paint);
    }
}
