/*
 * The PDF screen's read menu, laid over the page: shown and hidden by the menu key and the back
 * key. Its title bar's views and its controls are not in the first commit.
 */
package com.github.solvolix.ui.book.read;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.github.solvolix.ui.widget.TitleBar;

import kotlin.jvm.functions.Function0;

public class PdfMenu extends FrameLayout {
    /** The menu's parts that the screen refreshes. */
    public static final class MenuBinding {
        public final TitleBar titleBar;

        MenuBinding(TitleBar titleBar) {
            this.titleBar = titleBar;
        }
    }

    public final MenuBinding menuBinding;
    public boolean isMenuShown;

    public PdfMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        TitleBar titleBar = new TitleBar(context, null);
        addView(titleBar);
        menuBinding = new MenuBinding(titleBar);
    }

    public static void showMenu(PdfMenu menu) {
        menu.isMenuShown = true;
        menu.setVisibility(View.VISIBLE);
    }

    /** Hides the menu, then runs onHidden when given; mask marks the arguments left to their defaults. */
    public static void hideMenu(PdfMenu menu, Function0<?> onHidden, int mask) {
        menu.isMenuShown = false;
        menu.setVisibility(View.GONE);
        if (onHidden != null) {
            onHidden.invoke();
        }
    }

    /** Brings the menu's controls up to date with the settings; it has none yet to update. */
    public void updateState() {
    }
}
