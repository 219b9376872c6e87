/*
 * A row of the clean page's APK group: the file, with what its archive says (apk).
 */
package frames;

import com.github.lorvono.trash.ApkFileItem;
import com.github.lorvono.trash.TrashItem;
import com.selvinex.filemanager.App;

public class ApkTrashLeaf extends TrashItemLeaf {
    public final ApkFileItem apk;

    public ApkTrashLeaf(TrashNode parent, TrashItem item) {
        super(parent, item);
        this.apk = item instanceof ApkFileItem ? (ApkFileItem) item : new ApkFileItem(App.instance, item);
    }
}
