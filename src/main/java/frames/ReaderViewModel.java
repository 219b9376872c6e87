/*
 * ViewModel whose public fields hold state, several of them ObservableValues that are created on
 * first write. Each setter lazily creates its ObservableValue and passes the new value through
 * updateValue(), which picks the write path according to the calling thread.
 */
package frames;

import android.os.Looper;

import java.util.concurrent.Executor;

public class ReaderViewModel extends androidx.lifecycle.ViewModel {
    public boolean cancelled;
    public ObservableValue errorMessage;
    public Executor executor;
    public boolean failed;
    public ObservableValue bookmarkState;
    /**
     * depth and currentPage start at 0 and enabled starts true; the other fields keep Java
     * defaults until set.
     */
    public int depth = 0;
    public ReaderRepository repository;
    public BackupManager bookState;
    public StateCallback chapterState;
    public StateCallback pageState;
    public boolean dirty;
    public ObservableValue fontState;
    public ObservableValue libraryState;
    public ObservableValue progressState;
    public GoogleDriveManager primaryState;
    public ObservableValue tocState;
    public int currentPage = 0;
    public boolean ready;
    public boolean paused;
    public GoogleDriveManager secondaryState;
    public String title;
    public boolean loading;
    public boolean enabled = true;
    public ObservableValue navigationState;
    public ObservableValue chapterListState;
    public ObservableValue visibilityState;

    // Sets the value directly on the main thread, posts it otherwise.
    public static void updateValue(ObservableValue observableValue, Object value) {
        // The check compares against the main looper's thread, so a background Looper thread still
        // takes the postValue path.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            observableValue.setValue(value);
        } else {
            observableValue.postValue(value);
        }
    }

    public final int getPrimaryStatus() {
        // Returns 255 when primaryState is set and 0 otherwise; no other value is produced.
        return this.primaryState != null ? 255 : 0;
    }

    public final void setBookState(Object result) {
        // setBookState writes chapterListState, not bookState.
        if (this.chapterListState == null) {
            this.chapterListState = new ObservableValue();
        }
        // Until the first setter call the field is null, so code that reads chapterListState
        // earlier must handle null.
        updateValue(this.chapterListState, result);
    }

    public final void setErrorMessage(CharSequence charSequence) {
        if (this.errorMessage == null) {
            this.errorMessage = new ObservableValue();
        }
        updateValue(this.errorMessage, charSequence);
    }

    public final void setProgress(int progress) {
        if (this.progressState == null) {
            this.progressState = new ObservableValue();
        }
        updateValue(this.progressState, Integer.valueOf(progress));
    }

    public final void setVisible(boolean visible) {
        if (this.visibilityState == null) {
            this.visibilityState = new ObservableValue();
        }
        updateValue(this.visibilityState, Boolean.valueOf(visible));
    }
}
