/*
 * The views of the clean screen's title bar (layout titlebar), looked up by the screen and set up
 * by its page.
 */
package frames;

import android.view.View;

public final class TitleBarHolder {
    public Object root;
    public Object titleLayout;
    public Object settingsLayout;
    public Object paddingView;
    public Object logo;
    public Object titleView;
    public Object settingsButton;
    public Object icon;
    public View.OnClickListener clickListener;
}
