package frames;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.R$styleable;

import java.util.concurrent.locks.ReentrantReadWriteLock;

 /**
  * Emoji EditText helper class, use with editor widgets to add emoji support. This class helps
  * wrap key listeners and input connections used with soft keyboards, and lets emoji support
  * be turned on or off for a widget.
  */
 public final class EmojiEditTextHelper {
     public final EditText mEditText;

     public final ListenerAdapter helper;

     /**
      * Default constructor.
      *
      * @param editText The EditText instance to attach all the emoji logic
      */
     public EmojiEditTextHelper(final EditText editText) {
         this.mEditText = editText;

         this.helper = new ListenerAdapter(editText);
     }

     /**
      * Wraps the given keyListener so that emoji are handled.
      * @param keyListener KeyListener instance that needs to be decorated.
      *
      * @return the wrapping listener, or keyListener itself if it is a NumberKeyListener,
      * already wrapped, or null.
      */
     public final KeyListener filterKeyListener(final KeyListener keyListener) {
         if (!(keyListener instanceof NumberKeyListener)) {
             if (keyListener instanceof WrappingKeyListener) {
                 return keyListener;
             }
             if (keyListener == null) {
                 return null;
             }
             if (keyListener instanceof NumberKeyListener) {
                 return keyListener;
             }
             return new WrappingKeyListener(keyListener);
         }
         return keyListener;
     }

     public final void loadAttributes(final AttributeSet attrs, final int defStyleAttr) {
         final TypedArray a = mEditText.getContext().obtainStyledAttributes(
                 attrs,
                 R$styleable.i, defStyleAttr,
                 0);
         boolean isEnabled;
         try {
             isEnabled = a.hasValue(14) ? a.getBoolean(14, true) : true;
         } finally {
             a.recycle();
         }
         setEnabled(isEnabled);
     }

     /**
      * Wraps the given input connection unless it is null or already wrapped.
      */
     public final EditorConnection createInputConnection(
             final InputConnection inputConnection,
             final EditorInfo outAttrs
     ) {
         InputConnection connection;
         if (inputConnection == null) {
             connection = null;
         } else {
             EmojiHelperInternal impl = (EmojiHelperInternal) helper.impl;
             connection = !(inputConnection instanceof EditorConnection)
                     ? new EditorConnection(outAttrs, inputConnection, (EditText) impl.editText)
                     : inputConnection;
         }
         return (EditorConnection) connection;
     }

     public final void setEnabled(final boolean enabled) {
         EmojiWatcher watcher = (EmojiWatcher) ((EmojiHelperInternal) helper.impl).watcher;
         if (watcher.enabled != enabled) {
             if (watcher.initCallback != null) {
                 EmojiRegistry registry = EmojiRegistry.get();
                 LoadCallback callback = watcher.initCallback;
                 Require.nonNull(callback, "initCallback cannot be null");
                 ReentrantReadWriteLock lock = registry.lock;
                 lock.writeLock().lock();
                 try {
                     registry.initCallbacks.remove(callback);
                 } finally {
                     lock.writeLock().unlock();
                 }
             }
             watcher.enabled = enabled;
             if (enabled) {
                 EmojiWatcher.refresh(watcher.target, EmojiRegistry.get().getLoadState());
             }
         }
     }
}
