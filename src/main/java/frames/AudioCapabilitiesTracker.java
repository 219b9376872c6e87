/*
 * Follows the audio capabilities of the output (HDMI plugs, routed device) for the player: a
 * broadcast makes its receiver (ReceiverDispatcher kind 3) read them again, and a change is told to
 * the listener. k holds the audio attributes and j the routed device that the reading uses.
 */
package frames;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AudioCapabilitiesTracker {
    public final Context context;
    public final AudioCapabilitiesReceiver.Listener listener;
    public AudioAttributes k = AudioAttributes.DEFAULT;
    public AudioDeviceInfo j;
    public AudioCapabilities capabilities;

    public AudioCapabilitiesTracker(Context context, AudioCapabilitiesReceiver.Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The output devices connected now. */
    public List a() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager == null ? Collections.emptyList() : Arrays.asList(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
    }

    /** Keeps the capabilities read and tells the listener when they changed. */
    public void b(AudioCapabilities newCapabilities) {
        if (!newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
            listener.onAudioCapabilitiesChanged(newCapabilities);
        }
    }
}
