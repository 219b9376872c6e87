/*
 * The fields of the batch rename dialog (ActionRunner kind 10): the extension, the numbering
 * (its start and the text that replaces the names) or the prefix.
 */
package frames;

import android.widget.CompoundButton;
import android.widget.EditText;

public final class RenameDialogBinding {
    /** The new extension; empty keeps each file's own. */
    public EditText prefixInput;
    /** Numbers the files: a head, a zero-padded counter and the extension. */
    public CompoundButton numberCheck;
    /** The first number; its length is the counter's width. */
    public EditText startInput;
    /** The head that replaces the names when numbering. */
    public EditText separatorInput;
    /** Puts suffixInput's text before each name. */
    public CompoundButton prefixCheck;
    public EditText suffixInput;
}
