/*
 * RecyclerView adapter that takes its item count from the host and builds holders through
 * holderFactory from an inflated R.layout.cd view.
 */
package frames;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;

public final class ViewHolderAdapter extends BaseRecyclerAdapter {
    public final AdapterHost owner;

    public ViewHolderAdapter(AdapterHost host) {
        super(host);
        this.owner = host;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        super.bindHolder((BaseViewHolder) holder, i);
    }

    @Override
    public int getItemViewType(int i) {
        // Returns the position itself, so every position has its own view type and
        // onCreateViewHolder receives the position as i.
        return i;
    }

    @Override
    public int getItemCount() {
        return this.owner.itemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public BaseViewHolder createHolder(ViewGroup viewGroup, int i) {
        // Inflates without a parent, so no layout parameters are generated from the layout's root;
        // the position goes to the factory as i.
        return (ItemViewHolder) ((ViewHolderFactory) holderFactory).create(i, ((LayoutInflater) owner.inflater).inflate(R.layout.cd, (ViewGroup) null, false));
    }
}
