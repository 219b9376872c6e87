/*
 * Which way the reader's page turns: not at all, back to the previous page, or on to the next.
 */
package com.github.solvolix.ui.book.read.page.entities;

public enum PageDirection {
    NONE, PREV, NEXT
}
