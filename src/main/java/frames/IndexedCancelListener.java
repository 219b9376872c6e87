/*
 * A dialog's cancel listener (kind 4: a range filter's dialog, cancelled: the filter shows and
 * reports the choice it had, as its negative button does).
 */
package frames;

import android.content.DialogInterface;

public final class IndexedCancelListener implements DialogInterface.OnCancelListener {
    public final Object owner;
    public final int kind;

    public IndexedCancelListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 4: {
                RangeFilterHolder holder = (RangeFilterHolder) owner;
                holder.label.setText((CharSequence) holder.items.get(holder.selectedIndex));
                holder.onSelected(holder.selectedIndex, holder.label.getText());
                return;
            }
            default:
                throw new IllegalStateException("IndexedCancelListener: unknown kind " + kind);
        }
    }
}
