/*
 * A video stream the player opened: a row of VideoStreamDbHelper's table video_streams (its URL,
 * title and when it was last opened).
 */
package frames;

public final class VideoStream {
    public final String url;
    public final String title;
    public final long time;

    public VideoStream(String url, String title, long time) {
        this.url = url;
        this.title = title;
        this.time = time;
    }
}
