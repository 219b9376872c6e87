/*
 * The book reader's page: the views it binds (binding), which ModalDispatcher pads by the
 * window's insets.
 */
package com.github.solvolix.ui.book.read.page;

import android.content.Context;
import android.widget.FrameLayout;

import frames.PageBinding;

public class PageView extends FrameLayout {
    public static int DEFAULT_STATE;
    public PageBinding binding;

    public PageView(Context context) {
        super(context);
    }
}
