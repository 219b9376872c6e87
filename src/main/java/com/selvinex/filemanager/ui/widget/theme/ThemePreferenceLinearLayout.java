/*
 * Provides a linear layout that, once inflated, swaps its background for a state drawable that
 * DrawableUtils builds from three attribute and value pairs.
 */
package com.selvinex.filemanager.ui.widget.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.esuper.file.explorer.R;

import frames.DrawableUtils;

public class ThemePreferenceLinearLayout extends LinearLayoutCompat {

    public ThemePreferenceLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first and third pairs are identical. The drawable comes from the view's context, so
        // it follows the current theme.
        Drawable tint = DrawableUtils.createStateDrawable(getContext(),
                new int[]{R.attr.ha, 0},
                new int[]{R.attr.hb,0},
                new int[]{R.attr.ha,0}
        );
        // This overrides any background set in the layout XML.
        setBackground(tint);
    }
}
