/*
 * Stand-in for the billing library's internal immutable list, which keeps a purchase's product
 * list; no billing service reads it here.
 */
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class zzbw extends AbstractList<Object> {
    private final List<Object> items;

    private zzbw(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    /** An unchangeable copy of the given items. */
    public static zzbw zzj(Collection<?> items) {
        return new zzbw(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
