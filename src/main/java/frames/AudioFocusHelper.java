/*
 * Tracks Android audio focus for the player service. requestFocus and abandonFocus wrap the
 * platform call that matches the API level, and the system reports focus changes back through
 * onAudioFocusChange. A transient loss pauses a playing track and records that in focusState. The
 * next focus gain resumes only if that record is still set, the player is still playing and
 * paused, and its notification is running. A permanent loss clears the record, so no later gain
 * restarts playback. The constructor prepares the request object that the focus calls use on API
 * 26 and later.
 */
package frames;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.selvinex.filemanager.module.audio.XfAudioPlayerService;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

	/**
	 * Every read and write of pausedByFocusLoss in this class happens inside synchronized
	 * (focusState).
	 */
	public final FocusState focusState = new FocusState(1);
	public final AudioManager audioManager;
	/**
	 * Built only on API 26 and later; below that it stays null and the legacy listener-based calls
	 * are used instead.
	 */
	public AudioFocusRequest focusRequest;
	public final XfAudioPlayerService player;


	public AudioFocusHelper(XfAudioPlayerService service, XfAudioPlayerService player) {
		audioManager = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
		this.player = player;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			AudioAttributes attributes = new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_MEDIA)
					.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
					.build();
			// Delayed gain is accepted, so the system may grant focus later through
			// onAudioFocusChange rather than at request time.
			focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
					.setAudioAttributes(attributes)
					.setAcceptsDelayedFocusGain(true)
					.setOnAudioFocusChangeListener(this)
					.build();
		}

	}


	/**
	 * 请求音频焦点。
	 *
	 * @return 是否成功获取音频焦点。
	 */
	public boolean requestFocus() {
		int focusRequestResult = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			focusRequestResult = audioManager.requestAudioFocus(focusRequest);
		} else {
			focusRequestResult = audioManager.requestAudioFocus(this,
					AudioManager.STREAM_MUSIC,
					AudioManager.AUDIOFOCUS_GAIN);
		}
		// A delayed grant comes back as AUDIOFOCUS_REQUEST_DELAYED and so yields false here, even
		// though focus may still arrive later as a gain callback.
		return focusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
	}


	/**
	 * 放弃音频焦点。
	 *
	 * @return 是否成功放弃音频焦点。
	 */
	public boolean abandonFocus() {
		int focusAbandonResult = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			focusAbandonResult = audioManager.abandonAudioFocusRequest(focusRequest);
		} else {
			focusAbandonResult = audioManager.abandonAudioFocus(this);
		}
		return focusAbandonResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;

	}

	/**
	 * 当音频焦点状态变化时被调用。
	 *
	 * @param focusChange 音频焦点状态变化。
	 */
	@Override
	public void onAudioFocusChange(int focusChange) {
		// With no player there is nothing to pause or resume, so every change is ignored.
		if(player==null) {
			return;
		}
		// Change values with no case here, such as a transient loss that allows ducking, leave
		// playback as it is.
		switch (focusChange) {
			case AudioManager.AUDIOFOCUS_LOSS:
				synchronized (focusState) {
					// Clearing the flag means a later AUDIOFOCUS_GAIN finds it false and leaves
					// playback paused.
					focusState.pausedByFocusLoss = false;
				}
				if (player.playing && !player.paused) {
					player.pause(false);
				}
				break;
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				// The flag is set only when a track was actually playing, so a gain after a
				// transient loss never starts a track that was already paused.
				if (player.playing && !player.paused) {
					synchronized (focusState) {
						focusState.pausedByFocusLoss = true;
					}
					player.pause(true);
				}
				break;
			// Example: a call interrupts playback, so the flag is set and the player paused; when
			// focus returns with playing and paused both true and the notification running,
			// playback resumes. The flag is reset on every gain, so a second gain cannot resume
			// again.
			case AudioManager.AUDIOFOCUS_GAIN:
				boolean isPlaying = player.playing;
				boolean isPaused = player.paused;
				PlayerNotification notification = player.notification;
				boolean isNotificationServiceRunning = false;
				if (notification != null) {
					synchronized (notification) {
						isNotificationServiceRunning = notification.running;
					}
				}
				boolean shouldResume;
				synchronized (focusState) {
					boolean wasPausedByFocusLoss = focusState.pausedByFocusLoss;
					shouldResume = wasPausedByFocusLoss && isPlaying &&
							isPaused && isNotificationServiceRunning;
					focusState.pausedByFocusLoss = false;
				}
				if (shouldResume) {
					player.resume(false);
				}
				break;
		}

	}

}
