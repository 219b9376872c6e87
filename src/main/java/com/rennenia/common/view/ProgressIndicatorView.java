/*
 * Draws three filled white circles in a row that pulse together, each shrinking to 30% and growing
 * back on an endless 750 ms loop with a staggered start. Three animators are created and started
 * once, on the first layout. Each animation frame writes one entry of scales and asks for a
 * redraw, and onDraw reads scales to size each circle. Visibility changes and detaching from the
 * window drive setAnimationStatus, which ends, restarts or cancels the animators and does nothing
 * before the first layout.
 */
package com.rennenia.common.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆圈同时缩放的进度条
 */
public class ProgressIndicatorView extends View {
    Paint paint;
    /**
     * Current scale of each circle, written by the animator callbacks and read in onDraw; it
     * starts at 1, so the circles draw full size before animating.
     */
    private float[] scales;
    private List<Animator> animators;
    /**
     * Keeps the animators from being created again, since onLayout runs many times.
     */
    private boolean started;

    public enum AnimStatus {
        START, END, CANCEL;
    }

    public ProgressIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scales = new float[]{1.0f, 1.0f, 1.0f};

        initPaint(attrs, 0);
    }

    private int dpToPx(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * init paint
     *
     * @param attrs   attrs
     * @param defAttr def attr
     */
    private void initPaint(AttributeSet attrs, int defAttr) {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the default at it, and UNSPECIFIED keeps the
     * default; for example, a default of 90 under AT_MOST 60 gives 60.
     */
    private int measureSize(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    void startAnimators() {
        animators = createAnimators();
    }

    public List<Animator> createAnimators() {
        List<Animator> animations = new ArrayList<Animator>();
        // The start delays offset the circles by 120 ms each, so the pulse runs left to right.
        final int[] DELAYS = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;

            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(DELAYS[i]);
            scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each circle's animator writes only its own slot, so the three never
                    // overwrite each other.
                    scales[index] = (Float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            scaleAnim.start();
            animations.add(scaleAnim);
        }
        return animations;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setAnimationStatus(AnimStatus.CANCEL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Three diameters plus two 4 px gaps fill the shorter side: 6r + 8 = min. For example, 90
        // px gives r ≈ 13.67 and a left centre x ≈ 45 − 31.33 = 13.67.
        float radius = (Math.min(getWidth(), getHeight()) - 8.0f) / 6.0f;
        float x = getWidth() / 2 - (radius * 2 + 4);
        float y = getHeight() / 2;

        for (int i = 0; i < 3; i++) {
            canvas.save();

            // Centres sit 2r + 4 apart, so with r ≈ 13.67 they fall at about 13.67, 45 and 76.33
            // px.
            float translateX = x + radius * 2 * i + 4 * i;
            canvas.translate(translateX, y);

            // Translating first makes the scale shrink each circle about its own centre rather
            // than the view's corner.
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);

            canvas.restore();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!started) {
            started = true;
            startAnimators();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to a 45 dp square unless the parent forces or caps the size.
        setMeasuredDimension(measureSize(dpToPx(45), widthMeasureSpec), measureSize(dpToPx(45), heightMeasureSpec));
    }

    public void setAnimationStatus(AnimStatus status) {
        // Calls that come before the first layout have no animators to act on.
        if (animators == null) {
            return;
        }

        for (int i = 0, size = animators.size(); i < size; i++) {
            Animator animator = animators.get(i);
            boolean running = animator.isRunning();
            switch (status) {
                case START:
                    if (!running) {
                        animator.start();
                    }
                    break;
                case CANCEL:
                    // isStarted is also true while an animator is still in its start delay, so
                    // those animators are cancelled too.
                    if (animator.isStarted()) {
                        animator.cancel();
                    }
                    break;
                case END:
                    if (running) {
                        animator.end();
                    }
                    break;
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
            // Reacts only to a real change: hiding ends the pulse and showing restarts it.
            if (visibility == GONE || visibility == INVISIBLE) {
                setAnimationStatus(AnimStatus.END);
            } else {
                setAnimationStatus(AnimStatus.START);
            }
        }
    }
}
