package com.selvinex.filemanager.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that draws a second drawable, imageDrawable, over its bottom-right corner at
 * scale times its own size (a corner mark such as the cast state).
 */
public class CornerImageView extends AppCompatImageView {
    public Drawable imageDrawable;
    public float scale;

    public CornerImageView(Context context) {
        super(context);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageDrawable == null || scale <= 0) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        imageDrawable.setBounds(width - (int) (width * scale), height - (int) (height * scale), width, height);
        imageDrawable.draw(canvas);
    }
}
