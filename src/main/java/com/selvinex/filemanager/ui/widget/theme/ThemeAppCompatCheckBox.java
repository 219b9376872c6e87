/*
 * Provides a check box that, once inflated, replaces its button tint with a color selector built
 * from the theme's unchecked widget color attribute.
 */
package com.selvinex.filemanager.ui.widget.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.esuper.file.explorer.R;

import frames.DrawableUtils;
import frames.ThemeUtils;
import com.afollestad.materialdialogs.utils.MDUtil;

public class ThemeAppCompatCheckBox extends AppCompatCheckBox {

    public ThemeAppCompatCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs after the constructor has read the layout attributes, so this tint
        // replaces any button tint declared in XML.
        ColorStateList colorStateList = MDUtil.INSTANCE.createColorSelector(getContext(), ThemeUtils.resolveColor(getContext(), R.attr.md_color_widget_unchecked), 0);
        // CompoundButtonCompat applies the tint list on every API level the support library
        // covers.
        CompoundButtonCompat.setButtonTintList(this,colorStateList);
    }
}
