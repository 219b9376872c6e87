/*
 * A group of the clean page's list, by its code: 2 app caches and 3 leftovers of uninstalled apps
 * (one TrashGroup per app), 4 system trash (one TrashSysNode per type), 0 ad trash, 1 APK files.
 */
package frames;

import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class TrashHeaderNode extends IndicatorItem {
    private static final TrashType[] SYS_TYPES = {TrashType.TEMP_FILE, TrashType.LOG_FILE, TrashType.EMPTY_FOLDER, TrashType.THUMBNAIL};
    public final int code;

    public TrashHeaderNode(TrashNode parent, int code) {
        super(parent);
        this.code = code;
    }

    @Override
    public String getTitle() {
        switch (code) {
            case 0:
                return TrashType.AD_TRASH_FILE.name();
            case 1:
                return TrashType.APK_FILE.name();
            case 2:
                return TrashType.APP_TRASH_FILE.name();
            case 3:
                return TrashType.UNINSTALLED_APP.name();
            default:
                return TrashType.TEMP_FILE.name();
        }
    }

    @Override
    public void collectInto(HashMap results) {
        switch (code) {
            case 0:
            case 1:
                List items = (List) results.get(code == 0 ? TrashType.AD_TRASH_FILE : TrashType.APK_FILE);
                if (items != null) {
                    for (Object item : items) {
                        addChild(code == 0 ? new AdTrashLeaf(this, (TrashItem) item) : new ApkTrashLeaf(this, (TrashItem) item));
                    }
                }
                break;
            case 2:
            case 3:
                // One group per app, keyed by package, in the order the scan found them.
                List appItems = (List) results.get(code == 2 ? TrashType.APP_TRASH_FILE : TrashType.UNINSTALLED_APP);
                LinkedHashMap<String, List<TrashItem>> byApp = new LinkedHashMap<>();
                if (appItems != null) {
                    for (Object o : appItems) {
                        TrashItem item = (TrashItem) o;
                        List<TrashItem> list = byApp.get(item.pkgName);
                        if (list == null) {
                            list = new ArrayList<>();
                            byApp.put(item.pkgName, list);
                        }
                        list.add(item);
                    }
                }
                for (List<TrashItem> list : byApp.values()) {
                    addChild(new TrashGroup(this, list.get(0), list));
                }
                break;
            default:
                for (TrashType type : SYS_TYPES) {
                    TrashSysNode node = new TrashSysNode(this, type);
                    node.collectInto(results);
                    if (!node.children.isEmpty()) {
                        addChild(node);
                    }
                }
                break;
        }
        refreshState();
    }
}
