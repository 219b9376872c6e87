/*
 * The office reader's spreadsheet reader as the sheet loader holds it (DispatchHandler kind 22):
 * asked to close, aborted, or finished; model is the workbook it read.
 */
package com.reader.office.fc.xls;

import frames.BaseEvent;
import frames.ReaderHandle;

public class SSReader extends BaseEvent implements ReaderHandle {
    public Object model;
    public volatile boolean aborted;
    public volatile boolean finished;

    @Override
    public void abortReader() {
        aborted = true;
    }

    @Override
    public void backReader() {
        aborted = false;
    }

    @Override
    public void dispose() {
        model = null;
    }

    @Override
    public Object getModel() {
        return model;
    }

    @Override
    public boolean isAborted() {
        return aborted || closeRequested;
    }

    @Override
    public boolean isReaderFinish() {
        return finished;
    }
}
