package frames;

import android.content.Context;

/** The feed's grid card (view type 13). */
public class GridCardHolder extends StyledCardHolder {
    public GridCardHolder(Context context, int layoutId) {
        super(context, layoutId, 0);
    }
}
