/*
 * One name its callers give to several holders; here a point of the Ed25519 field math with its
 * scale limbs (MixedHolder multiplies by it).
 */
package frames;

public class CipherResult {
    public Object point = new PointCoordinates(0);
    public Object scale = new long[10];

    public CipherResult() {
    }
}
