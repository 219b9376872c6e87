/*
 * A tint as a view helper keeps it: its colour list and mode (ColorStateList, PorterDuff.Mode),
 * each with whether it is set (ViewBackgroundTintHelper, ImageViewHelper).
 */
package frames;

public final class TintInfo {
    public final int kind;
    public Object tintList;
    public boolean hasTintList;
    public Object tintMode;
    public boolean hasTintMode;

    public TintInfo(int kind) {
        this.kind = kind;
    }
}
