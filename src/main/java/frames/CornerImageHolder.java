package frames;

import android.view.View;

/** Holds the CornerImageView whose corner mark a loaded drawable becomes (ActionRunner kind 16). */
public class CornerImageHolder {
    public final View view;

    public CornerImageHolder(View view) {
        this.view = view;
    }
}
