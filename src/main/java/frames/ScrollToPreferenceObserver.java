package frames;

import androidx.preference.PreferenceGroup.PreferencePositionCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Waits for the preference list's data to change until the preference of the key is in it, then
 * scrolls the list to it and stops listening.
 */
public final class ScrollToPreferenceObserver extends RecyclerView.AdapterDataObserver {
    private final RecyclerView.Adapter adapter;
    private final RecyclerView list;
    private final String key;

    public ScrollToPreferenceObserver(RecyclerView.Adapter adapter, RecyclerView list, String key) {
        this.adapter = adapter;
        this.list = list;
        this.key = key;
    }

    private void scrollToPreference() {
        adapter.unregisterAdapterDataObserver(this);
        int position = ((PreferencePositionCallback) adapter).getPreferenceAdapterPosition(key);
        if (position != RecyclerView.NO_POSITION) {
            list.scrollToPosition(position);
        }
    }

    @Override
    public void onChanged() {
        scrollToPreference();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        scrollToPreference();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        scrollToPreference();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        scrollToPreference();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        scrollToPreference();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        scrollToPreference();
    }
}
