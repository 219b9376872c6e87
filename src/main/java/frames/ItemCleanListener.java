/*
 * The file count line of a details dialog on the clean page: lists the item's files by type, and
 * remembers the item and its group so that the files deleted there come off their sizes
 * (onActivityResult, request 0).
 */
package frames;

import android.content.Intent;
import android.view.View;

import com.github.lorvono.space.TrashResultByTypeActivity;
import com.github.lorvono.trash.TrashItem;

public class ItemCleanListener implements View.OnClickListener {
    public final TrashCleanFragment fragment;
    public final TrashNode group;
    public final TrashItem item;
    public final CommonDialog dialog;

    public ItemCleanListener(TrashCleanFragment fragment, CheckableTrashNode node, TrashItem item, CommonDialog dialog) {
        this.fragment = fragment;
        this.group = node instanceof TrashNode ? (TrashNode) node : node instanceof TrashGroup ? ((TrashGroup) node).parent : null;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.pendingItem = item;
        fragment.pendingGroup = group;
        Intent intent = new Intent(fragment.getActivity(), TrashResultByTypeActivity.class);
        intent.putExtra("tr_fp", item.filePath);
        intent.putExtra("tr_ft", item.itemName);
        intent.putExtra("tr_app", item.appName != null ? item.appName : item.itemName);
        intent.putExtra("extra_trash_type", item.trashType);
        intent.putExtra("extra_size", item.size);
        fragment.startActivityForResult(intent, 0);
    }
}
