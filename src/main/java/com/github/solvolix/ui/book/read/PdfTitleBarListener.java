/*
 * The PDF screen's listener on its title bar: the bar's buttons act on this screen.
 */
package com.github.solvolix.ui.book.read;

import frames.TitleBarListener;

public final class PdfTitleBarListener implements TitleBarListener {
    public final BasePdfActivity activity;

    public PdfTitleBarListener(BasePdfActivity activity) {
        this.activity = activity;
    }
}
