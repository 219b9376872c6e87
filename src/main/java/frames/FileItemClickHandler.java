package frames;

import android.view.View;

/** Handles a click on the item at a position of a file list (ModalDispatcher). */
public interface FileItemClickHandler {
    void onItemClick(int position, View view);
}
