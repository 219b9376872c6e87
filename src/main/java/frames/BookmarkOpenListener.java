package frames;

import android.view.View;

import com.selvinex.filemanager.utils.entity.BookmarkData;

/** A bookmark row of the drawer (LeftDrawerAdapter): a tap opens the bookmark's location on the main screen. */
public final class BookmarkOpenListener implements View.OnClickListener {
    public final LeftDrawerAdapter adapter;
    public final BookmarkData data;

    public BookmarkOpenListener(LeftDrawerAdapter adapter, BookmarkData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.openPath(data.targetLocation);
    }
}
