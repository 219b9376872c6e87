package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selvinex.filemanager.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

/** The hidden-files screen lists the hidden files, and restoring the selection moves them back and out of the index. */
@RunWith(RobolectricTestRunner.class)
public class HiddenFileStoreTest {

    @Test
    public void restoringTheSelectionMovesFilesBackAndEmptiesTheList() throws IOException {
        File hiddenDir = new File(App.context.getFilesDir(), "hidden");
        hiddenDir.mkdirs();
        File hidden = new File(hiddenDir, "1");
        Files.write(hidden.toPath(), "note".getBytes());
        File original = new File(App.context.getFilesDir(), "docs/note.txt");
        try (FileWriter index = new FileWriter(new File(hiddenDir, "index"))) {
            index.write(hidden.getPath() + "\t" + original.getPath() + "\n");
        }

        FileGridView grid = new FileGridView(Robolectric.buildActivity(Activity.class).setup().get());
        grid.browse(FileGridView.HIDDEN_FILES, null);
        grid.setSelectMode(true);
        grid.handleMenuAction(-2);
        assertEquals(1, grid.getSelectedItems().size());
        assertEquals("note.txt", grid.getSelectedItems().get(0).getName());

        for (FileEntry entry : grid.getSelectedItems()) {
            assertTrue(HiddenFileStore.restore(((HiddenFileEntry) entry).hiddenPath));
        }
        HiddenFileStore.flush();
        grid.refresh(true, false);

        assertTrue(original.isFile());
        assertFalse(hidden.exists());
        assertEquals(0, grid.contentView.getAdapter().getItemCount());
        assertEquals("", new String(Files.readAllBytes(new File(hiddenDir, "index").toPath())));
    }
}
