/*
 * Observes Boolean values and turns them into undo or redo menu item states on a
 * NoteEditorActivity. True gives state 0, while false or null gives state 2. Types 0 and 2 drive
 * the undo item; type 1 and every other type drive the redo item.
 */
package frames;

import com.esuper.file.explorer.R;
import com.rennenia.editor.v2.ui.NoteEditorActivity;

public final class MenuStateObserver implements androidx.lifecycle.Observer<Object> {
    public final int type;
    public final NoteEditorActivity v2EditorActivity;

    /**
     * Every type, including unknown ones, stores the activity; the switch does not change that.
     */
    public MenuStateObserver(NoteEditorActivity noteEditorActivity, int type) {
        this.type = type;
        switch (type) {
            case 1:
            case 2:
            case 3:
            default:
                this.v2EditorActivity = noteEditorActivity;
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                // A null value counts as false, so the item gets state 2, not a
                // NullPointerException from unboxing.
                Object value = (Boolean) obj;
                if (value == null) {
                    value = Boolean.FALSE;
                }
                this.v2EditorActivity.setMenuItemState(R.id.je_m_undo, ((Boolean) value).booleanValue() ? 0 : 2);
                return;
            }
            case 1: {
                Object value = (Boolean) obj;
                if (value == null) {
                    value = Boolean.FALSE;
                }
                this.v2EditorActivity.setMenuItemState(R.id.je_m_redo, ((Boolean) value).booleanValue() ? 0 : 2);
                return;
            }
            case 2: {
                Object value = (Boolean) obj;
                if (value == null) {
                    value = Boolean.FALSE;
                }
                this.v2EditorActivity.setMenuItemState(R.id.je_m_undo, ((Boolean) value).booleanValue() ? 0 : 2);
                return;
            }
            default: {
                Object value = (Boolean) obj;
                if (value == null) {
                    value = Boolean.FALSE;
                }
                this.v2EditorActivity.setMenuItemState(R.id.je_m_redo, ((Boolean) value).booleanValue() ? 0 : 2);
                return;
            }
        }
    }
}
