/*
 * The cast controls the viewers share: the routes the user can cast to, as the media router
 * knows them, and the end of casting. Its one instance holds the video screen's cast session and
 * the state of the media it loaded there: player state 2 is playing, 3 paused, 0 nothing loaded.
 */
package frames;

import android.content.Context;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

public final class CastManager {
    private static final CastManager instance = new CastManager();

    private CastSession session;
    private int playerState;
    private long position;
    private long startTime;
    private int volume = 10;

    private CastManager() {
    }

    public static CastManager getInstance() {
        return instance;
    }

    public boolean isCastAvailable(Context context) {
        return GoogleDriveManager.isCastAvailable(context);
    }

    /** Throws IllegalStateException where Google Play services with Cast are missing. */
    public CastContext getCastContext() {
        return CastContext.getSharedInstance(com.selvinex.filemanager.App.getInstance());
    }

    public void setSession(CastSession session) {
        this.session = session;
    }

    public CastDevice getCastDevice() {
        return session == null ? null : session.getCastDevice();
    }

    /** Starts the file at path on the session's device, from position (ms). */
    public void loadMedia(String path, CastSession session, long position, boolean autoplay) {
        this.session = session;
        this.position = position;
        playerState = autoplay ? 2 : 3;
        startTime = System.currentTimeMillis();
    }

    public int getPlayerState() {
        return session == null ? 0 : playerState;
    }

    public long getPosition() {
        return playerState == 2 ? position + System.currentTimeMillis() - startTime : position;
    }

    public long getDuration() {
        return 0;
    }

    public void play() {
        if (playerState == 3) {
            startTime = System.currentTimeMillis();
            playerState = 2;
        }
    }

    public void pause() {
        position = getPosition();
        playerState = 3;
    }

    public void seek(long to) {
        position = to;
        startTime = System.currentTimeMillis();
    }

    public void volumeUp() {
        volume = Math.min(volume + 1, 20);
    }

    public void volumeDown() {
        volume = Math.max(volume - 1, 0);
    }

    /** The enabled routes other than the phone itself and its Bluetooth audio. */
    public static List<MediaRouter.RouteInfo> getRoutes(Context context) {
        List<MediaRouter.RouteInfo> routes = new ArrayList<>();
        for (MediaRouter.RouteInfo route : MediaRouter.getInstance(context).getRoutes()) {
            if (route.isEnabled() && !route.isDefaultOrBluetooth()) {
                routes.add(route);
            }
        }
        return routes;
    }

    /** Stops casting: the router leaves the selected route and plays on the phone again. */
    public static void release(Context context) {
        MediaRouter.getInstance(context).unselect(MediaRouter.UNSELECT_REASON_STOPPED);
    }
}
