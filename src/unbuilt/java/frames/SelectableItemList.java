/*
 * Wraps a caller-owned ArrayList and serves it three ways: getList hands it to yads.sj1.a, collect
 * adds an item directly or through CsvBaseReader.n depending on viewType, and b labels a scroll
 * request with the item at a position. The list is kept by reference, so callers see every change.
 */
package frames;

import cn.hutool.core.text.csv.CsvBaseReader;

import com.selvinex.filemanager.module.activity.XfAppDetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class SelectableItemList implements ItemCollector, ItemListSource, yads.tp {
    public final ArrayList items;
    public final int viewType;

    public SelectableItemList(ArrayList items, int viewType) {
        this.viewType = viewType;
        this.items = items;
    }

    @Override
    public List getList() {
        return yads.sj1.a(this.items);
    }

    @Override
    public void collect(CollectedItem item) {
        int type = this.viewType;
        ArrayList list = this.items;

        // viewType 0 appends the item itself; any other value passes list and item to
        // CsvBaseReader.n.
        switch (type) {
            case 0:
                list.add(item);
                return;
            default:
                CsvBaseReader.n(list, item);
                return;
        }
    }

    @Override
    public void b(ScrollRequest request, int position) {
        // Static read kept for its class-initialisation side effect.
        int marker = XfAppDetailActivity.initMarker;
        // The element at position must be a CharSequence and position must be in range, or a
        // ClassCastException or IndexOutOfBoundsException is thrown.
        request.setLabel((CharSequence) this.items.get(position));
    }
}
