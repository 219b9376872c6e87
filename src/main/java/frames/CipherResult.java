/*
 * One name its callers give to several holders; here a point of the Ed25519 field math with its
 * scale limbs (MixedHolder multiplies by it); for the editor's guide, the screen's content view
 * that the guide's overlay and marker are added to; for ByteResult, a result's bytes and the
 * product info they came from.
 */
package frames;

public class CipherResult {
    public Object point = new PointCoordinates(0);
    public Object scale = new long[10];

    public Object content;

    public Object data;
    public Object info;

    public CipherResult() {
    }

    public CipherResult(android.app.Activity activity) {
        content = activity.findViewById(android.R.id.content);
    }
}
