/*
 * Observer base for data changes in which only onChanged must be implemented. The range callbacks
 * default to no-ops, and the payload form of onItemRangeChanged drops the payload and calls the
 * two-argument form.
 */
package frames;

import androidx.annotation.Nullable;

public abstract class DataObserver{

    public abstract void onChanged();

    public void onItemRangeChanged(int positionStart, int itemCount){}

    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload){
        onItemRangeChanged(positionStart, itemCount);
    }

    public void onItemRangeInserted(int positionStart, int itemCount){}

    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount){}

    public void onItemRangeRemoved(int positionStart, int itemCount){}

    public void onStateRestorationPolicyChanged(){}
}
