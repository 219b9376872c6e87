package com.selvinex.filemanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The label of a page's category bar, which opens the category choice when tapped. */
public class DirectionTextView extends AppCompatTextView {

    public DirectionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
