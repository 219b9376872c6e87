/*
 * A curve point of the Ed25519 field math (FieldMath): its x, y and z coordinates, each ten limbs.
 */
package frames;

public final class PointCoordinates {
    public final int kind;
    public Object x = new long[10];
    public Object y = new long[10];
    public Object z = new long[10];

    public PointCoordinates(int kind) {
        this.kind = kind;
    }
}
