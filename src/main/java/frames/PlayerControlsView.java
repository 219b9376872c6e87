package frames;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The video screen's controls: its repeat button, whose icon shows whether the player repeats
 * (M3PlayerActivity.repeatEnabled; PlayerModeClickListener turns repeat off).
 */
public class PlayerControlsView extends FrameLayout {
    public final ImageView repeatButton;

    public PlayerControlsView(Context context) {
        super(context);
        repeatButton = new ImageView(context);
        addView(repeatButton);
        repeatButton.setOnClickListener(new PlayerModeClickListener(this));
    }
}
