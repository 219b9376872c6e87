/*
 * Drives three seek bar owners from one listener, with each callback switching on variant: 0 for a
 * control holder, 1 for a SeekBarPreference, and any other value for the audio player's seek
 * state. In each mode onStartTrackingTouch marks the start of a drag, onStopTrackingTouch finishes
 * it, and onProgressChanged acts on progress in between. The fields written by one callback are
 * read by the next.
 */
package frames;

import android.os.Handler;
import android.os.Message;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;

/**
 * Seek bar listener shared by three owners, chosen by {@code variant}: a control holder,
 * a {@link SeekBarPreference} and the audio player's seek state.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int variant;
    public final Object owner;

    public SeekBarChangeListener(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.variant) {
            case 0: {
                // Changes made by code rather than by the user are ignored here.
                if (!fromUser) return;
                ControlHolder controlHolder = (ControlHolder) this.owner;
                SeekTag seekTag = (SeekTag) seekBar.getTag();
                ItemToggle toggle = (ItemToggle) controlHolder.toggles.get(seekTag.key);
                if (toggle != null) {
                    // Progress 0 puts the toggle for this seek tag's key at its minimum; any other
                    // progress clears that state.
                    toggle.setAtMinimum(progress == 0);
                }
                seekTag.setProgress(progress);
                break;
            }
            case 1: {
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.owner;
                // The stored value is synced on a user change when the preference updates
                // continuously or no drag is under way; otherwise only the label changes.
                if (fromUser && (seekBarPreference.mUpdatesContinuously || !seekBarPreference.mTrackingTouch)) {
                    seekBarPreference.syncValueInternal(seekBar);
                } else {
                    // The label shows the offset value: with mMin 5 and progress 10 it reads 15.
                    int i = progress + seekBarPreference.mMin;
                    TextView textView = seekBarPreference.mSeekBarValueTextView;
                    if (textView != null) {
                        textView.setText(String.valueOf(i));
                    }
                }
                break;
            }
            default: {
                PlayerSeekState seekState = (PlayerSeekState) this.owner;
                XfAudioPlayerActivity activity = (XfAudioPlayerActivity) seekState.activity;
                PlayerController player = activity.player;
                // A change counts only when it comes from the user and the player is prepared and
                // reports a positive duration.
                if (player != null && player.isPrepared() && fromUser && activity.player.getDuration() > 0L) {
                    seekState.position = progress;
                    ((TextView) seekState.timeView).setText(XfAudioPlayerActivity.formatTime(activity, progress));
                    Handler handler = activity.seekHandler;
                    // The removal clears older queued what-1 messages but not this newly obtained
                    // one, which is then sent 1000 ms after the latest change.
                    Message msg = handler.obtainMessage(1);
                    handler.removeMessages(1);
                    handler.sendMessageDelayed(msg, 1000L);
                    // During a drag the seek waits for onStopTrackingTouch; outside a drag it
                    // happens at once.
                    if (!seekState.seeking) {
                        activity.player.seekTo((int) seekState.position);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.variant) {
            case 0: {
                ControlHolder controlHolder = (ControlHolder) this.owner;
                // A new drag removes the pending what-2 message that the previous drag's stop left
                // behind.
                if (controlHolder.trackingTag != null) {
                    controlHolder.handler.removeMessages(2);
                }
                controlHolder.trackingTag = (SeekTag) seekBar.getTag();
                break;
            }
            case 1: {
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.owner;
                seekBarPreference.mTrackingTouch = true;
                break;
            }
            default:
                ((PlayerSeekState) this.owner).seeking = true;
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.variant) {
            case 0: {
                ControlHolder controlHolder = (ControlHolder) this.owner;
                // Sends what-2 after 500 ms; if a new drag starts first, that message is removed.
                controlHolder.handler.sendEmptyMessageDelayed(2, 500L);
                break;
            }
            case 1: {
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.owner;
                seekBarPreference.mTrackingTouch = false;
                // Syncs only if the final value, progress plus mMin, differs from the stored
                // value.
                if (seekBar.getProgress() + seekBarPreference.mMin != seekBarPreference.mSeekBarValue) {
                    seekBarPreference.syncValueInternal(seekBar);
                }
                break;
            }
            default: {
                PlayerSeekState seekState = (PlayerSeekState) this.owner;
                seekState.seeking = false;
                long pos = seekState.position;
                // -1 marks that no position is pending, so no seek is made; the position is then
                // reset to -1 for the next drag.
                if (pos != -1) {
                    ((XfAudioPlayerActivity) seekState.activity).player.seekTo((int) pos);
                }
                seekState.position = -1L;
                break;
            }
        }
    }
}
