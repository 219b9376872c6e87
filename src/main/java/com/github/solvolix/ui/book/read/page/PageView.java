/*
 * The book reader's page: the views it binds (binding), which ModalDispatcher pads by the
 * window's insets.
 */
package com.github.solvolix.ui.book.read.page;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.solvolix.ui.book.read.page.entities.TextPage;

import frames.PageBinding;

public class PageView extends FrameLayout {
    public static int DEFAULT_STATE;
    public PageBinding binding;
    /** The page shown now. */
    public TextPage page;

    public PageView(Context context) {
        super(context);
    }

    /** Shows the page: its text goes into the content view. */
    public void showPage(TextPage page) {
        this.page = page;
        if (binding != null && binding.content instanceof TextView) {
            ((TextView) binding.content).setText(page.text);
        }
    }
}
