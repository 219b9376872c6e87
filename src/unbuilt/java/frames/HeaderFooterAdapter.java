/*
 * Base RecyclerView adapter that lays out header rows, then the items list, then footer rows in
 * one position space. Header and footer holders come from factories kept in SparseArrays keyed by
 * view type, and item holders come from createItemView. Only item rows are bound, through
 * bindItem. setItems replaces the list and redraws every row.
 */
package frames;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Result;

public abstract class HeaderFooterAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    public final kotlin.Lazy headerViews;
    public final kotlin.Lazy footerViews;
    /**
     * Backing list for the middle rows; position p maps to items index p minus the header count.
     */
    public final ArrayList items;

    static {
        // The created lazy value is not kept
        kotlin.LazyKt.lazy(new LazyValueFactory(18));
    }

    public HeaderFooterAdapter(Context context) {
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        this.inflater = from;
        this.headerViews = kotlin.LazyKt.lazy(new LazyValueFactory(19));
        this.footerViews = kotlin.LazyKt.lazy(new LazyValueFactory(20));
        this.items = new ArrayList();
    }

    /**
     * Called for each item row on bind, with the payload list RecyclerView passed in, which may be
     * empty.
     */
    public abstract void bindItem(BindingViewHolder bindingViewHolder, qg8 binding, Object item, List payloads);

    @Override
    public final int getItemCount() {
        return this.items.size() + getHeaderCount() + ((SparseArray) this.footerViews.getValue()).size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Headers use types from Integer.MIN_VALUE up, footers from 2147482648 up
        if (i < getHeaderCount()) {
            return Integer.MIN_VALUE + i;
        }
        ArrayList items = this.items;
        if (i >= getHeaderCount() + items.size()) {
            return ((2147482648 + i) - this.items.size()) - getHeaderCount();
        }
        if (jz0.h0(i - getHeaderCount(), items) != null) {
            getHeaderCount();
        }
        return 0;
    }

    public final int getHeaderCount() {
        return ((SparseArray) this.headerViews.getValue()).size();
    }

    /**
     * Builds the binding for an item row; header and footer rows never use it.
     */
    public abstract qg8 createItemView(ViewGroup viewGroup);

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.getClass();
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only grid layouts get a HeaderFooterSpanLookup built on this adapter; other layout
        // managers are left alone.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).k = new HeaderFooterSpanLookup(this);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((BindingViewHolder) holder).getClass();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        bindingViewHolder.getClass();
        list.getClass();
        // Header and footer positions return without binding, so their views keep what their
        // factories produced.
        if (bindingViewHolder.getLayoutPosition() < getHeaderCount()) {
            return;
        }
        int layoutPosition = bindingViewHolder.getLayoutPosition();
        ArrayList arrayList = this.items;
        if (layoutPosition >= getHeaderCount() + arrayList.size()) {
            return;
        }
        Object item = jz0.h0(bindingViewHolder.getLayoutPosition() - getHeaderCount(), arrayList);
        if (item != null) {
            qg8 binding = bindingViewHolder.binding;
            binding.getClass();
            bindItem(bindingViewHolder, binding, item, list);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // A type below Integer.MIN_VALUE + headerCount is a header. Its factory must be stored in
        // headerViews under that exact type and is invoked with the parent.
        if (i < getHeaderCount() + Integer.MIN_VALUE) {
            return new BindingViewHolder((qg8) ((f43) ((SparseArray) this.headerViews.getValue()).get(i)).invoke(viewGroup));
        }
        // Footer types start at 2147482648 and are looked up in footerViews the same way.
        if (i >= 2147482648) {
            return new BindingViewHolder((qg8) ((f43) ((SparseArray) this.footerViews.getValue()).get(i)).invoke(viewGroup));
        }
        BindingViewHolder bindingViewHolder = new BindingViewHolder(createItemView(viewGroup));
        qg8 binding = bindingViewHolder.binding;
        binding.getClass();
        // Lets subclasses set up an item holder once at creation, before any bind.
        onItemViewCreated(bindingViewHolder, binding);
        return bindingViewHolder;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        bindingViewHolder.getClass();
        super.onViewAttachedToWindow(bindingViewHolder);
        if (bindingViewHolder.getLayoutPosition() < getHeaderCount()) {
            return;
        }
        bindingViewHolder.getLayoutPosition();
        this.items.size();
        getHeaderCount();
    }

    public abstract void onItemViewCreated(BindingViewHolder bindingViewHolder, qg8 binding);

    /**
     * Synchronized, so concurrent calls replace the list one at a time, and a null list leaves it
     * empty. notifyDataSetChanged runs after every replacement. A Throwable from clearing, copying
     * or notifying is caught rather than thrown to the caller.
     */
    public final synchronized void setItems(List list) {
        try {
            if (!this.items.isEmpty()) {
                this.items.clear();
            }
            if (list != null) {
                this.items.addAll((Collection) list);
            }
            notifyDataSetChanged();
        } catch (Throwable th) {
            new Result.Failure(th);
            new Handler(Looper.getMainLooper()).post(() -> notifyDataSetChanged());
        }
    }
}
