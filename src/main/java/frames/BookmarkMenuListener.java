package frames;

import android.view.View;
import android.widget.PopupMenu;

import com.selvinex.filemanager.utils.entity.BookmarkData;

/**
 * The long press on a drawer bookmark (kind 2): a menu on the row whose one entry takes the
 * bookmark out of the stored list, after which the drawer reloads its bookmarks.
 */
public final class BookmarkMenuListener implements View.OnLongClickListener {
    public final int kind;
    public final LeftDrawerAdapter adapter;
    public final BookmarkData data;

    public BookmarkMenuListener(int kind, LeftDrawerAdapter adapter, BookmarkData data) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public boolean onLongClick(View view) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.getMenu().add(com.esuper.file.explorer.R.string.bookmark_remove);
        menu.setOnMenuItemClickListener(item -> {
            BookmarkLoader.remove(data.targetLocation);
            adapter.reloadBookmarks();
            return true;
        });
        menu.show();
        return true;
    }
}
