/*
 * Accepts a file when its name doesn't start with a dot, or every file when showHidden is true;
 * e.g. ".nomedia" passes only with showHidden.
 */
package com.selvinex.filemanager.module.activity;

import frames.FileEntry;
import frames.ItemPredicate;

/**
 * Filters out hidden files (those starting with '.') unless
 * showHidden is set.
 */
public final class HiddenFileFilter implements ItemPredicate {

    public final boolean showHidden;

    public HiddenFileFilter(boolean showHidden) {
        this.showHidden = showHidden;
    }

    @Override
    public final boolean accept(FileEntry file) {
        return !file.getName().startsWith(".") || showHidden;
    }
}
