package com.rennenia.editor.v2.io;

import java.io.Serializable;

/** Where a file opened in pages stands: its catalog of pages and the page shown (from 0). */
public class PageInfo implements Serializable {
    private final Catalog catalog;
    private final long currentPage;

    public PageInfo(Catalog catalog, long currentPage) {
        this.catalog = catalog;
        this.currentPage = currentPage;
    }

    public Catalog getCatalog() {
        return catalog;
    }

    public long currentPage() {
        return currentPage;
    }

    public static class Catalog implements Serializable {
        private final long totalPage;

        public Catalog(long totalPage) {
            this.totalPage = totalPage;
        }

        public long getTotalPage() {
            return totalPage;
        }
    }
}
