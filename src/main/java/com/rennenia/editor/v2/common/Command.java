package com.rennenia.editor.v2.common;

import android.os.Bundle;

/** A command for an editor tab: what to do, its arguments and its data. */
public class Command {
    public enum CommandEnum {
        READONLY_MODE, SAVE, SAVE_AS, INSERT_TEXT, UNDO, REDO, CUT, PASTE, COPY, SELECT_ALL,
        ENABLE_HIGHLIGHT, SHOW_SOFT_INPUT, HIDE_SOFT_INPUT, FIND, CHANGE_MODE, CONVERT_WRAP_CHAR,
        GOTO_LINE, GOTO_TOP, GOTO_END, DOC_INFO, RELOAD_WITH_ENCODING, FORWARD, BACK, DUPLICATION
    }

    public final CommandEnum what;
    public final Bundle args = new Bundle();
    public Object data;

    public Command(CommandEnum what) {
        this.what = what;
    }
}
