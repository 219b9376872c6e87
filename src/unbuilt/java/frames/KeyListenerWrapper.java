/*
 * Wraps a KeyListener and forwards every call to it, except key-down for key codes 67 and 112.
 * Those go first to GoogleDriveManager.handleDeletion, with a final argument of false and true
 * respectively.
 */
package frames;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener wrapped;

    public KeyListenerWrapper(KeyListener wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable content, int states) {
        this.wrapped.clearMetaKeyState(view, content, states);
    }

    @Override
    public final int getInputType() {
        return this.wrapped.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        boolean deleted;
        switch (keyCode) {
            case 67:
                deleted = GoogleDriveManager.handleDeletion(text, event, false);
                break;
            case 112:
                deleted = GoogleDriveManager.handleDeletion(text, event, true);
                break;
            default:
                deleted = false;
                break;
        }
        if (deleted) {
            // When the deletion was handled, the meta state is adjusted after the keypress and
            // true is returned, so the wrapped listener never sees that key-down; otherwise it
            // handles the key as usual.
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
            return true;
        }
        return this.wrapped.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return this.wrapped.onKeyOther(view, text, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return this.wrapped.onKeyUp(view, text, keyCode, event);
    }
}
