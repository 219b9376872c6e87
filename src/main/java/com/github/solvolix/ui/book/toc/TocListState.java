/*
 * The generation of the reader's contents lists: refresh starts a new one, and the pages that
 * observe it show their rows again (ActionRunner kinds 11, 12).
 */
package com.github.solvolix.ui.book.toc;

import androidx.lifecycle.MutableLiveData;

public class TocListState extends MutableLiveData<Integer> {
    public TocListState() {
        super(0);
    }

    public void refresh() {
        Integer generation = getValue();
        setValue(generation == null ? 1 : generation + 1);
    }
}
