/*
 * The view that shows one page's thumbnail in the PDF thumbnail list; what it draws is not in the
 * first commit, so it shows only its background.
 */
package com.github.solvolix.ui.book.read.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFThumbnailView extends View {
    public PDFThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
