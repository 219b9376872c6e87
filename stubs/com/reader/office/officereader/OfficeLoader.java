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

    public void searchBack() {
    }

    public void searchForward() {
    }
}
