/*
 * The views of the e-book transit screen: the loading spinner, and the panel that shows an error
 * with a button that closes the screen.
 */
package frames;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public final class ActivityEbookTransitBinding implements BindingRoot {
    private final View root;
    public final RotateLoading rotateLoading;
    public final LinearLayout llWelcome;
    public final TextView tvWelcome;
    public final Button btnGotIt;

    private ActivityEbookTransitBinding(View root) {
        this.root = root;
        rotateLoading = root.findViewById(R.id.rotate_loading);
        llWelcome = root.findViewById(R.id.ll_welcome);
        tvWelcome = root.findViewById(R.id.tv_welcome);
        btnGotIt = root.findViewById(R.id.btn_got_it);
    }

    public static ActivityEbookTransitBinding inflate(LayoutInflater inflater) {
        return new ActivityEbookTransitBinding(inflater.inflate(R.layout.activity_ebook_transit, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
