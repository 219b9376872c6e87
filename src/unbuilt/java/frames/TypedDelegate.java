/*
 * Player variant whose createDelegate chooses the recyclable by kind: 0 gives a
 * RecyclableDelegate, and any other value a BitmapPoolKey.
 */
package frames;

public final class TypedDelegate extends BasePlayer {
    public final int kind;

    public TypedDelegate(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Recyclable createDelegate() {
        switch (this.kind) {
            case 0:
                return new RecyclableDelegate(this);
            default:
                return new BitmapPoolKey(this);
        }
    }
}
