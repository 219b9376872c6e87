/*
 * Final subclass of the media3 legacy class a that passes the context and session token to its
 * constructor unchanged.
 */
package frames;

import android.content.Context;

import androidx.media3.session.legacy.MediaSessionCompat$Token;

public final class MediaSessionBridge extends androidx.media3.session.legacy.a {
    public MediaSessionBridge(Context context, MediaSessionCompat$Token mediaSessionCompat$Token) {
        super(context, mediaSessionCompat$Token);
    }
}
