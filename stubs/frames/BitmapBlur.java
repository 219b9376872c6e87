/*
 * Stand-in for the Google Cast SDK's bitmap blur helper (runs only beside Google Play services):
 * only its logger, which the cast controller's background loader writes to.
 */
package frames;

public final class BitmapBlur {
    public static final CastLogger LOG = new CastLogger("BlurBitmapTask");

    private BitmapBlur() {
    }
}
