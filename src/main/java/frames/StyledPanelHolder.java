package frames;

import android.content.Context;

/** The feed's panel card in the variant the adapter asks for (view types 18, 21). */
public class StyledPanelHolder extends StyledCardHolder {
    public StyledPanelHolder(Context context, int layoutId, int style) {
        super(context, layoutId, style);
    }
}
