/*
 * A list item that stands for one ad: the source whose ad the row shows (AdViewHolder).
 */
package frames;

public final class AdItem {
    public final AdSource source;

    public AdItem(AdSource source) {
        this.source = source;
    }
}
