/*
 * Image view that stores a progress value kept between 0 and max, and posts a delayed task 100 ms
 * after every draw. setProgress calls invalidate, which causes another draw and so another post.
 */
package com.github.lorvono.common.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.esuper.file.explorer.R;

import frames.Handle;
import frames.IndexedRunnable;

public class CleanerCommonProgressBarBlueLight extends AppCompatImageView {

    /**
     * Always between 0 and max after setProgress; it starts at 0 with max at 100.
     */
    public int progress = 0;
    public int max = 100;
    /**
     * Stays null until setAnimationCallback sets it.
     */
    public Handle animationCallback = null;

    public final IndexedRunnable progressRunnable = new IndexedRunnable(this, 18);

    public CleanerCommonProgressBarBlueLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint backCirclePaint = new Paint();
        backCirclePaint.setColor(Color.argb(100, 93, 205, 255));
        backCirclePaint.setAntiAlias(true);

        new Paint().setAntiAlias(true);

        Paint progressPaint = new Paint();
        progressPaint.setShader(new LinearGradient(0, 0, 500.0F, 0,
                Color.parseColor("#6EFFF8"), Color.parseColor("#FFA134"), Shader.TileMode.MIRROR));
        progressPaint.setAntiAlias(true);

        // 获取图片的尺寸
        BitmapFactory.decodeResource(getResources(), R.drawable.gm).getHeight();
    }

    public int getProgress() {
        return progress;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // postDelayed does not remove a task that is already waiting, so quick redraws can queue
        // the same runnable several times.
        this.postDelayed(progressRunnable, 100);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    public void setAnimationCallback(Handle animationCallback) {
        this.animationCallback = animationCallback;
    }

    /**
     * Does not clamp the stored progress again; a value above a lowered max stays until the next
     * setProgress.
     */
    public void setMax(int max) {
        this.max = max;
    }

    /**
     * With max 100, setProgress(150) stores 100 and setProgress(-5) stores 0; if max is negative,
     * the second check wins and 0 is stored.
     */
    public void setProgress(int progress) {
        if (progress > max) {
            progress = max;
        }
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        invalidate();
    }

}
