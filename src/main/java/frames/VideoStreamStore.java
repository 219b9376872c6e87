package frames;

import android.content.Context;

/** The video streams the player opened, kept in VideoStreamDbHelper's database. */
public class VideoStreamStore extends ContextOwner {
    public VideoStreamStore(Context context) {
        super(context);
    }
}
