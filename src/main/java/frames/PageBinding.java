/*
 * The views of the book reader's page (PageView): its root, the top bar, the text content, the
 * bottom menu and the bottom panel, which take the window's insets as padding and margins.
 */
package frames;

import android.view.View;

public final class PageBinding {
    public final View root;
    public final View topBar;
    public final View content;
    public final View bottomMenu;
    public final View bottomPanel;

    public PageBinding(View root, View topBar, View content, View bottomMenu, View bottomPanel) {
        this.root = root;
        this.topBar = topBar;
        this.content = content;
        this.bottomMenu = bottomMenu;
        this.bottomPanel = bottomPanel;
    }
}
