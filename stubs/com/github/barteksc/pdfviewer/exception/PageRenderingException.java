/*
 * Stand-in for the PDF view library's render error (a renderer no registry serves): the page that
 * failed and the cause.
 */
package com.github.barteksc.pdfviewer.exception;

public class PageRenderingException extends Exception {
    private final int page;

    public PageRenderingException(int page, Throwable cause) {
        super(cause);
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
