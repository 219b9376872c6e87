/*
 * Placeholder view for empty content: it inflates a layout with an image and a tip text, then
 * applies an optional drawable and text taken from XML attributes. Click listeners go to the image
 * only.
 */
package com.github.lorvono.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public class CleanerEmptyView extends FrameLayout {
    public TextView tipsView;
    public ImageView imageView;

    public CleanerEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.selvinex.filemanager.R.styleable.c);
        // Indices 0 and 1 are positions in the styleable array; an attribute that is not set gives
        // null, and the layout's own image or text is kept.
        Drawable image = ta.getDrawable(0);
        CharSequence tips = ta.getText(1);
        // Recycled once both values are read, since the TypedArray is not used after this.
        ta.recycle();

        // The views have to exist before the attribute values can be applied, so inflation runs
        // here and the null checks come after it.
        setupViews(context);
        if (image != null)
            imageView.setImageDrawable(image);
        if (tips != null)
            tipsView.setText(tips);
    }

    private void setupViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bw, this, true);
        imageView = (ImageView) findViewById(R.id.image);
        tipsView = (TextView) findViewById(R.id.tips);
    }

    public void setImage(int res) {
        imageView.setImageResource(res);
    }

    public void setTips(int res) {
        tipsView.setText(res);
    }

    public void setTips(CharSequence tips) {
        tipsView.setText(tips);
    }

    public void setImageVisibility(boolean visible) {
        imageView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Sets the listener on the image, not on the whole view, so taps on the empty space around it
     * do nothing.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        imageView.setOnClickListener(l);
    }
}
