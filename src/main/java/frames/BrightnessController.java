package frames;

import android.os.CountDownTimer;

/**
 * The book reader's settings panel: its countdown hides the panel once the reader stops changing
 * a setting (ActionLambda kind 28 starts it again on each change).
 */
public class BrightnessController {
    public CountDownTimer timer;
}
