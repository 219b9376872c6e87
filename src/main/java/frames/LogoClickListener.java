/*
 * The back logo of the cleaner's title bar: leaves the screen as the back key would.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class LogoClickListener implements View.OnClickListener {
    public final TitleBarHolder titleBar;

    public LogoClickListener(TitleBarHolder titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }
}
