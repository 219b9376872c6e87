/*
 * The file count line of a system trash type's details dialog: lists the type's files, and
 * remembers the group so that the files deleted there come off its size (request 0).
 */
package frames;

import android.content.Intent;
import android.view.View;

import com.github.lorvono.space.TrashResultByTypeActivity;
import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import java.util.ArrayList;

public final class SysTrashCleanListener implements View.OnClickListener {
    public final TrashCleanFragment fragment;
    public final TrashSysNode node;
    public final TrashTipsDialog dialog;
    public final TrashType type;

    public SysTrashCleanListener(TrashCleanFragment fragment, TrashSysNode node, TrashTipsDialog dialog, TrashType type) {
        this.fragment = fragment;
        this.node = node;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : node.getTrashItems()) {
            paths.add(((TrashItem) item).filePath);
        }
        fragment.pendingItem = null;
        fragment.pendingGroup = node;
        Intent intent = new Intent(fragment.getActivity(), TrashResultByTypeActivity.class);
        intent.putExtra("tr_is_file_list", true);
        intent.putStringArrayListExtra("tr_files", paths);
        intent.putExtra("tr_ft", node.getTitle());
        intent.putExtra("extra_trash_type", type);
        fragment.startActivityForResult(intent, 0);
    }
}
