package com.github.solvolix.ui.book.read.page.entities;

/** One page of a book's chapter as the reader lays it out: its place and its text. */
public class TextPage {
    public int index;
    public String text = "";
}
