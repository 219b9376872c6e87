/*
 * Stand-in for the office reader engine's document loader (an engine, not rebuilt): it opens no
 * document, so there is no search to run and none to step through.
 */
package com.reader.office.officereader;

import com.reader.office.system.IFind;

public class OfficeLoader {
    /** The search of the open document; null, as no document is open. */
    public IFind getFind() {
        return null;
    }

    /** Starts a search of the open document; with none open there is nothing to search. */
    public void startFindAsync(String query, Object listener) {
    }

    public void searchBack() {
    }

    public void searchForward() {
    }
}
