/*
 * Lists filter entries under one header row, so row 0 is the header and row n shows items[n - 1].
 * Each entry's divider shows whether it is active, judged from its selected flag and from the
 * control's current override snapshot. Under variant 0 the header reflects whether any entry's
 * group has an override, and a click toggles all entries. Under other variants it reflects whether
 * no entry is selected, and a click resets them. setItems also refreshes the fragment's select-all
 * icon.
 */
package frames;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for filter entries; position 0 is a header row whose text and action depend on the variant.
 */
public final class FilterOptionsAdapter extends RecyclerView.Adapter {
    public final int variant;
    public final FilterFragment fragment;
    /**
     * Same object as fragment; bindItem reads filterControl through this reference.
     */
    public final FilterFragment host;
    /**
     * Holds FilterEntry objects; setItems replaces the whole list.
     */
    public List items = new ArrayList<>();

    public FilterOptionsAdapter(FilterFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.host = fragment;
    }

    private void ignore(String text) {}

    /**
     * Returns true at the first entry whose track group is a key in the snapshot's overrides; an
     * empty list returns false.
     */
    public boolean containsAny(FilterSnapshot params) {
        for (int i = 0; i < this.items.size(); i++) {
            FilterEntry entry = (FilterEntry) this.items.get(i);
            TrackGroup group = entry.info.group;
            if (params.overrides.containsKey(group)) {
                return true;
            }
        }
        return false;
    }

    public void setItems(List items) {
        // Stays true when no entry is selected, including for an empty list, and then picks the
        // unselected icon and description.
        boolean allDisabled = true;
        ImageView selectAllIcon = this.fragment.selectAllIcon;
        for (int i = 0; i < items.size(); i++) {
            FilterEntry entry = (FilterEntry) items.get(i);
            if (entry.info.selected[entry.index]) {
                allDisabled = false;
                break;
            }
        }
        // Without an icon, only the list is replaced.
        if (selectAllIcon != null) {
            selectAllIcon.setImageDrawable(allDisabled ? this.fragment.unselectedDrawable : this.fragment.selectedDrawable);
            selectAllIcon.setContentDescription(allDisabled ? this.fragment.unselectedDescription : this.fragment.selectedDescription);
        }
        this.items = items;
    }

    public void bindHolder(FilterItemHolder holder, int position) {
        switch (this.variant) {
            case 1:
                bindItem(holder, position);
                // Row 0 keeps what bindItem set. Item rows have their divider reset from the
                // entry's selected flag alone, even when bindItem returned early because the
                // control was missing.
                if (position > 0) {
                    FilterEntry entry = (FilterEntry) this.items.get(position - 1);
                    holder.divider.setVisibility(entry.info.selected[entry.index] ? View.VISIBLE : View.INVISIBLE);
                }
                return;
            default:
                bindItem(holder, position);
                return;
        }
    }

    public final void bindItem(FilterItemHolder holder, int position) {
        PlayerControl trackSelector = this.host.filterControl;
        // With no control, nothing is bound for any row.
        if (trackSelector == null) return;

        if (position == 0) {
            switch (this.variant) {
                case 0: {
                    holder.title.setText(R.string.on);
                    PlayerControl control = this.fragment.filterControl;
                    boolean checked = containsAny(control.getSnapshot());
                    // The divider shows when no entry's group has an override.
                    holder.divider.setVisibility(!checked ? View.VISIBLE : View.INVISIBLE);
                    holder.itemView.setOnClickListener(new ToggleAllClickListener(this));
                    break;
                }
                default: {
                    holder.title.setText(R.string.oo);
                    boolean noneSelected = true;
                    for (int i = 0; i < this.items.size(); i++) {
                        FilterEntry entry = (FilterEntry) this.items.get(i);
                        if (entry.info.selected[entry.index]) {
                            noneSelected = false;
                            break;
                        }
                    }
                    holder.divider.setVisibility(noneSelected ? View.VISIBLE : View.INVISIBLE);
                    holder.itemView.setOnClickListener(new ResetOptionsClickListener(this));
                    break;
                }
            }
            return;
        }

        FilterEntry entry = (FilterEntry) this.items.get(position - 1);
        TrackGroup group = entry.info.group;
        FilterSnapshot params = trackSelector.getSnapshot();
        // An override counts as present only when the map holds a non-null value for the group.
        boolean hasParams = (params.overrides.get(group) != null);
        // Both the override and the selected flag are needed: a selected entry whose group has no
        // override shows no divider.
        boolean isSelected = hasParams && entry.info.selected[entry.index];
        holder.title.setText(entry.label);
        holder.divider.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new ItemClickListener(this, trackSelector, group, entry));
    }

    @Override
    public final int getItemCount() {
        // Example: 3 items give 4 rows, the header plus one per entry; an empty list gives 0 rows,
        // with no header.
        return this.items.isEmpty() ? 0 : this.items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Both branches go to bindHolder, which branches on variant itself.
        switch (this.variant) {
            case 1:
                bindHolder((FilterItemHolder) viewHolder, position);
                return;
            default:
                bindHolder((FilterItemHolder) viewHolder, position);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against parent for its layout parameters but not attached, since
        // RecyclerView attaches holder views itself.
        View view = LayoutInflater.from(this.host.getContext()).inflate(R.layout.eu, parent, false);
        return new FilterItemHolder(view);
    }
}
