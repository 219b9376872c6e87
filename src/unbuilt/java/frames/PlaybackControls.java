/*
 * Drives a player screen's previous, play/pause and next buttons and a label, from player events
 * and from clicks. Previous and next clicks go to the playlist manager. Player events refresh the
 * play button's icon, description and enabled state. A playback state change enables the label
 * only for state 3. The player field starts unset and is read on every event and click; while it
 * is null, clicks are ignored.
 */
package frames;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.github.talroro.M3PlayerActivity;

public final class PlaybackControls implements ExoEventListener, View.OnClickListener {

    public final M3PlayerActivity activity;
    public final PlaylistManager playlistManager;
    public final ImageButton nextButton;
    public final ImageButton playButton;
    public final ImageButton prevButton;
    public final TextView label;

    public PlayerControl player;
    public boolean initialized;
    public boolean released;
    public final Drawable pauseIcon;
    public final Drawable playIcon;

    /**
     * Disabled views show at half opacity and enabled ones fully opaque, so the state is visible
     * as well as enforced.
     */
    public static void setEnabledWithAlpha(View view, boolean enabled) {
        float alpha;
        view.setEnabled(enabled);
        if (enabled) {
            alpha = 1.0f;
        } else {
            alpha = 0.5f;
        }
        view.setAlpha(alpha);
    }

    @Override
    // ExoEventListener
    public final void onEvents(PlayerControl player, PlayerEvents events) {
        boolean showPlay;
        // getClass only forces a NullPointerException for a null player argument.
        player.getClass();
        // Only event flags 4, 5 or 13 trigger a refresh; other events leave the button as it is.
        if (events.flags.containsAny(new int[]{4, 5, 13})) {
            // Reads the stored player field, not the player argument of this event.
            boolean shouldShowPlay = Util.shouldShowPlay(this.player, true);
            Drawable drawable;
            if (shouldShowPlay) {
                drawable = this.playIcon;
            } else {
                drawable = this.pauseIcon;
            }
            if (shouldShowPlay) {
                showPlay = true;
            } else {
                showPlay = false;
            }
            // The description follows the icon: o6 goes with the play icon and o5 with the pause
            // icon.
            int descriptionRes = R.string.o5;
            if (showPlay) {
                descriptionRes = R.string.o6;
            }
            ImageButton imageButton = this.playButton;
            imageButton.setImageDrawable(drawable);
            imageButton.setContentDescription(imageButton.getResources().getString(descriptionRes));
            // The button is enabled when a player exists with command 1, and either command 17 is
            // unavailable or the timeline is not empty. For example, with command 1 available and
            // command 17 unavailable, the timeline is never checked and the button stays enabled.
            // With no player, the button is disabled.
            boolean enabled = true;
            PlayerControl playerControl = this.player;
            if (playerControl != null && playerControl.isCommandAvailable(1)) {
                PlayerControl playerControl2 = this.player;
                playerControl2.getClass();
                if (playerControl2.isCommandAvailable(17)) {
                    PlayerControl playerControl3 = this.player;
                    playerControl3.getClass();
                    if (playerControl3.getCurrentTimeline().isEmpty()) {
                        enabled = false;
                    }
                }
            } else {
                enabled = false;
            }
            setEnabledWithAlpha(imageButton, enabled);
        }
    }

    @Override
    public void onClick(View view) {
        // Fails fast with a NullPointerException on a null view.
        view.getClass();
        if (this.player != null) {
            ImageButton imageButton = this.prevButton;
            PlaylistManager playlistManager = this.playlistManager;
            if (imageButton == view) {
                playlistManager.playPrevious();
                return;
            }
            if (this.nextButton == view) {
                playlistManager.playNext();
                return;
            }
            if (this.playButton == view) {
                // In states other than 1 and 4, a player set to play is paused and the activity
                // environment refreshes its root. In every other case, including states 1 and 4 or
                // a player not set to play, a resume is requested and playback starts.
                Integer playbackState = this.player.getPlaybackState();
                if (playbackState.intValue() != 1 && playbackState.intValue() != 4) {
                    PlayerControl player = this.player;
                    if (player == null || player.getPlayWhenReady()) {
                        Util.handlePause(this.player);
                        Env env = this.activity.env;
                        Object root = env.root;
                        env.refresh((ViewGroup) root);
                        return;
                    }
                }
                // The flag is static, so it is shared by all instances of the activity class.
                M3PlayerActivity.resumeRequested = true;
                Util.handlePlay(this.player);
            }
        }
    }

    @Override
    // ExoEventListener
    public final void onPlaybackStateChanged(int state) {
        // For example, state 2 or 4 greys the label to alpha 0.5.
        boolean ready = true;
        if (state != 3) {
            ready = false;
        }
        setEnabledWithAlpha(this.label, ready);
    }

    public PlaybackControls(M3PlayerActivity activity, PlaylistManager playlistManager, ImageButton nextButton, ImageButton playButton, ImageButton prevButton, TextView label) {
        // These getClass calls fail fast on a missing manager or view; only the activity goes
        // unchecked.
        playlistManager.getClass();
        nextButton.getClass();
        playButton.getClass();
        prevButton.getClass();
        label.getClass();
        this.activity = activity;
        this.playlistManager = playlistManager;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.prevButton = prevButton;
        this.label = label;
        Context context = playButton.getContext();
        Resources resources = playButton.getContext().getResources();
        String tag = Util.TAG;
        // Both icons are loaded once, with the button context's theme: l9 becomes the pause icon
        // and l8 the play icon.
        Drawable drawable = resources.getDrawable(R.drawable.l9, context.getTheme());
        drawable.getClass();
        this.pauseIcon = drawable;
        Context context2 = playButton.getContext();
        Drawable drawable2 = playButton.getContext().getResources().getDrawable(R.drawable.l8, context2.getTheme());
        drawable2.getClass();
        this.playIcon = drawable2;
    }
}
