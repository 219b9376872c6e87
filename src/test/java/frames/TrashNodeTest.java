package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrashNodeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private TrashItem plant(String name, int bytes) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), new byte[bytes]);
        return new TrashItem(TrashType.TEMP_FILE, file.getPath(), bytes, 1);
    }

    /** Clean job: the checked items of a group are deleted, the unchecked one stays. */
    @Test
    public void cleansOnlyCheckedItems() throws Exception {
        TrashItem a = plant("a.tmp", 300), b = plant("b.tmp", 200), keep = plant("keep.tmp", 100);
        HashMap found = new HashMap();
        found.put(TrashType.TEMP_FILE, new ArrayList(Arrays.asList(a, b, keep)));
        RootTrashNode group = new RootTrashNode(null, TrashType.TEMP_FILE);
        group.collectInto(found);
        assertEquals(600L, group.getSize());
        assertTrue(group.isChecked());

        TrashItemLeaf keepLeaf = (TrashItemLeaf) group.getLeafItems().get(2);
        keepLeaf.setChecked(false, true);
        assertFalse(group.isChecked());
        assertTrue(group.isPartial());

        ArrayList selected = group.getSelectedItems();
        assertEquals(Arrays.asList(a, b), selected);
        for (Object item : selected) {
            assertTrue(((TrashItem) item).clean(false));
        }
        assertFalse(new File(a.filePath).exists());
        assertFalse(new File(b.filePath).exists());
        assertTrue(new File(keep.filePath).exists());
    }

    /** Checking a parent reaches every leaf; removing a leaf takes its size off each ancestor. */
    @Test
    public void checkingAndRemovingWalkTheTree() throws Exception {
        RootTrashNode root = new RootTrashNode(null, TrashType.LOG_FILE);
        RootTrashNode child = new RootTrashNode(root, TrashType.LOG_FILE);
        HashMap found = new HashMap();
        TrashItem log = plant("x.log", 50);
        found.put(TrashType.LOG_FILE, new ArrayList(Arrays.asList(log)));
        child.collectInto(found);
        root.addChild(child);

        root.setChecked(false, true);
        assertFalse(log.isSelected);
        assertEquals(0, root.getCheckedNodes().size());
        ((TrashItemLeaf) child.getLeafItems().get(0)).setChecked(true, true);
        assertTrue(root.isChecked());
        assertEquals(Arrays.asList(root), root.getCheckedNodes());

        assertTrue(root.removeChild((CheckableTrashNode) child.getLeafItems().get(0)));
        assertEquals(0L, child.getSize());
        assertEquals(0L, root.getSize());
    }

    /** A folder item cleaned with keepFolder loses its contents but stays. */
    @Test
    public void keepFolderEmptiesTheFolder() throws Exception {
        File cache = folder.newFolder("cache");
        Files.write(new File(cache, "c.bin").toPath(), new byte[10]);
        TrashItem item = new TrashItem(TrashType.APP_TRASH_FILE, cache.getPath(), 10, 1);
        assertTrue(item.isDir);
        assertTrue(item.clean(true));
        assertTrue(cache.isDirectory());
        assertEquals(0, cache.list().length);
        assertEquals(0L, item.size);
    }
}
