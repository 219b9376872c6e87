package frames;

import android.content.Context;
import android.view.View;

/** The view an AnimationHost animates; ended animations post their task to it. */
public class AnimatedView extends View {
    public AnimatedView(Context context) {
        super(context);
    }
}
