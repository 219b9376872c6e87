/*
 * Backs a pager of editor tabs with a list of EditorTab objects, one per page, and attaches each
 * tab to the EditorView the pager shows for it. Views are inflated in createView and bound through
 * bindPage, which setPrimaryItem also calls when the visible position changes. Closing goes
 * through requestClose: an unmodified tab closes at once via closePage, while a modified one opens
 * a single SaveDialog whose listener calls closePage later. saveState and restoreState carry the
 * tab list across recreation as an array of tab states.
 */
package frames;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.rennenia.editor.v2.R;
import com.rennenia.editor.v2.io.PageInfo;
import com.rennenia.editor.v2.ui.EditorTab;
import com.rennenia.editor.v2.ui.NoteEditorActivity;
import com.rennenia.editor.v2.view.EditorView;

import java.io.File;
import java.util.ArrayList;

public class EditorPagerAdapter extends SingleViewPagerAdapter {

    /**
     * Tab order matches pager positions; every add or remove is followed by notifyDataSetChanged,
     * except addPageInternal with now set to false.
     */
    private ArrayList<EditorTab> pages = new ArrayList<>();
    final Context context;
    /**
     * Position last bound by setPrimaryItem, starting at 0; getCurrentPage reads it.
     */
    private int currentPosition;
    /**
     * At most one save prompt is open at a time: requestClose refuses while this is set, and the
     * dismiss listener clears it.
     */
    private SaveDialog dialog;

    public EditorPagerAdapter(Context context) {
        this.context = context;
    }
    
    @Override
    public View createView(int position, ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(context);
        EditorView editorView = (EditorView) inflater.inflate(R.layout.j, container, false);
        bindPage(position, editorView);
        return editorView;
    }
    
    public int getUnsavedCount() {
        int unsavedCount = 0;
        for (EditorTab editorTab : pages) {
            // Counts tabs that have no file path, whatever their modified flag.
            if (editorTab.getFilePath() == null) {
                unsavedCount ++;
            }
        }
        return unsavedCount;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Views whose tab needs rebinding report POSITION_NONE so the pager drops and recreates
        // them through createView; the rest keep their place.
        return ((EditorView) object).needsRebind() ? POSITION_NONE : POSITION_UNCHANGED;
    }

    public EditorTab getCurrentPage() {
        // Returns null for an empty list or when currentPosition points past the end, as it can
        // after tabs are removed.
        if (pages == null || pages.isEmpty() || currentPosition >= pages.size())
            return null;

        return pages.get(currentPosition);
    }

    public EditorTab getPage(int index) {
        // Only an index at or past the end yields null.
        if (index >= pages.size()) {
            return null;
        }
        return pages.get(index);
    }

    public TabSnapshot[] getPageInfos() {
        TabSnapshot[] pageInfos = new TabSnapshot[pages.size()];
        for (int i = 0; i < pageInfos.length; i++) {
            EditorTab editorTab = pages.get(i);

            TabSnapshot pageInfo = new TabSnapshot(editorTab.getFileName(), editorTab.getFilePath(), editorTab.isModified());

            pageInfos[i] = pageInfo;
        }
        return pageInfos;
    }
    
    public TabList snapshot() {
        // Copies the list so later adds and removes do not change the snapshot; the tabs
        // themselves are shared.
        return new TabList(new ArrayList<>(pages));
    }

    public void addPage(@Nullable File file, int line, int col, String search) {
        addPageInternal(true, file, null, line, col, search);
    }

    public void addPageWithText(String title, @Nullable CharSequence text) {
        // The new tab receives the current size as its index, so the first tab gets 0 and the next
        // 1.
        pages.add(new EditorTab(pages.size(), title, text));
        notifyDataSetChanged();
    }

    public void addPageInternal(boolean now, @Nullable File file, @Nullable PageInfo pageInfo, int line, int col, String search) {
        pages.add(new EditorTab(pages.size(), file, pageInfo, line, col, search));
        // With now false the caller must call notifyDataSetChanged itself, which lets several tabs
        // be added with one refresh.
        if (now) {
            notifyDataSetChanged();
        }
    }

    public boolean tryClosePage(int index, ProgressCallback callback) {
        // A negative index reports an empty result (no path, no encoding, cursor 0,0) and counts
        // as closed; no tab is touched.
        if (index < 0) {
            callback.onResult(index, null, null, 0, 0);
        }
        return index < 0 || requestClose(index, callback, false);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // States from another type are ignored, leaving the current tabs as they are.
        if (!(state instanceof EditorPagerAdapter.SavedState)) {
            return;
        }
        EditorTab.EditorState[] states = ((SavedState)state).states;
        // Existing tabs are dropped before rebuilding, so the list ends up holding exactly the
        // saved tabs in saved order.
        pages.clear();

        for (int i = 0; i < states.length; i++) {
            EditorTab page = new EditorTab(states[i]);
            pages.add(page);
        }
        this.notifyDataSetChanged();
    }

    public boolean closePageAndRemove(int index, ProgressCallback callback) {
        return requestClose(index, callback, true);
    }

    @Override
    public Parcelable saveState() {
        SavedState savedState = new SavedState();
        savedState.states = new EditorTab.EditorState[pages.size()];
        // Filling by index makes the backward loop produce the same order as the list.
        for (int i = pages.size() - 1; i >= 0 ; i--) {
            EditorTab editorTab = pages.get(i);
            savedState.states[i] = (EditorTab.EditorState) editorTab.saveState();
        }
        return savedState;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Binding runs only when the position changes; position 0 at start is left to createView,
        // which has already bound it.
        if (currentPosition == position) {
            return;
        }
        currentPosition = position;
        bindPage(position, (EditorView) object);
    }

    final void closePage(final int index, final ProgressCallback callback, final boolean removePage) {
        EditorTab editorTab = pages.get(index);
        final String encoding = editorTab.getEncoding();
        final String path = editorTab.getFilePath();
        
        // With an edit area the cursor is fetched asynchronously, so removal and the callback
        // happen later inside onResult with the row and column from pos; without one they happen
        // now with 0,0.
        if (editorTab.editArea != null) {
            editorTab.editArea.requestCursor(new ResultCallback<Integer[]>() {
                @Override
                public void onResult(Integer[] pos) {
                    // The tab is removed before the callback fires, so callers already see the
                    // updated list.
                    if (removePage) {
                        removePage(index);
                    }

                    if (callback != null) {
                        callback.onResult(index, path, encoding, pos[0], pos[1]);
                    }
                }
            });
        } else {
            if (removePage) {
                removePage(index);
            }

            if (callback != null) {
                callback.onResult(index, path, encoding, 0, 0);
            }
        }
    }

    public boolean requestClose(final int index, final ProgressCallback callback, final boolean removePage) {
        final EditorTab pageFragment = pages.get(index);
        // Set on every close request, before either branch runs.
        EditorTab.setSkipOrientation(true);
        if (pageFragment.isModified()) {
            // A further request for a modified tab while a prompt is open returns false and does
            // nothing.
            if (dialog != null) {
                return false;
            }
            dialog = new SaveDialog(context, pageFragment.getFileName(), new SaveDialogListener(this, index, callback, removePage, pageFragment));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    EditorPagerAdapter.this.dialog = null;
                }
            });
            dialog.show();
        } else {
            closePage(index, callback, removePage);
            // true means the tab closed now; false means closing waits on the dialog or was
            // refused.
            return true;
        }
        return false;
    }

    private void removePage(int index) {
        // Out-of-range indexes are ignored, which matters when a close finishes asynchronously
        // after the list has changed.
        if (pages.isEmpty() || pages.size() <= index) {
            return;
        }
        EditorTab editorTab = pages.remove(index);
        ((NoteEditorActivity)context).getTabHelper().onPageRemoved(index, null);
        editorTab.detach();
        notifyDataSetChanged();

        // The tab's file path is handed to TempFileCleaner on a new thread, so the UI thread does
        // not wait on file work.
        new Thread(() -> deleteFile(editorTab)).start();
    }

    private static void deleteFile(EditorTab tab)
    {
        TempFileCleaner.getInstance().deleteFile(tab.getFilePath());
    }

    public void bindPage(int position, EditorView editorView) {
        // Positions past the end, possible after removals, are ignored, and a null tab is skipped.
        if (position >= getCount()) {
            return;
        }

        final EditorTab page = pages.get(position);

        if (page != null)
            page.attach(editorView);
    }

    public static class SavedState implements Parcelable {

        /**
         * Tab states in list order, written and read as a typed array through the tab state
         * CREATOR.
         */
        EditorTab.EditorState[] states;
        protected SavedState() {

        }
        protected SavedState(Parcel in) {
            states = in.createTypedArray(EditorTab.EditorState.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeTypedArray(states, i);
        }


        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
