/*
 * Checked-change listener for a file fragment that posts a CheckedChangeTask with the new id,
 * using kind 1 for mode 0 and kind 3 for any other mode.
 */
package frames;

import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final BaseFileFragment fragment;

    public RadioCheckListener(BaseFileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.mode) {
            case 0:
                // Posting to the RadioGroup defers the task to a later pass of the UI thread's
                // message queue, instead of running it inside this callback.
                radioGroup.post(new CheckedChangeTask(checkedId, this.fragment, 1));
                return;
            default:
                radioGroup.post(new CheckedChangeTask(checkedId, this.fragment, 3));
                return;
        }
    }
}
