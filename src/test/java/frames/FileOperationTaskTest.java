package frames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** The copy that the save screen runs: files and folders land in the picked folder. */
@RunWith(RobolectricTestRunner.class)
public class FileOperationTaskTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void copiesFilesAndFoldersWithoutOverwriting() throws Exception {
        File source = temp.newFolder("src");
        File note = new File(source, "note.txt");
        Files.write(note.toPath(), "shared".getBytes(StandardCharsets.UTF_8));
        File album = new File(source, "album");
        album.mkdir();
        Files.write(new File(album, "a.jpg").toPath(), new byte[]{1, 2, 3});
        File target = new File(temp.getRoot(), "saved");
        target.mkdir();
        Files.write(new File(target, "note.txt").toPath(), "old".getBytes(StandardCharsets.UTF_8));

        FileSystem fs = FileSystem.getInstance();
        FileOperationTask task = new FileOperationTask(fs,
                Arrays.asList(fs.getFile(note.getPath()), fs.getFile(album.getPath())), fs.getFile(target.getPath()));
        task.start(false);

        assertEquals(ProgressController.STATE_DONE, task.getState());
        assertEquals("old", new String(Files.readAllBytes(new File(target, "note.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("shared", new String(Files.readAllBytes(new File(target, "note (2).txt").toPath()), StandardCharsets.UTF_8));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(target, "album/a.jpg").toPath()));
        assertEquals(2, task.taskInfo.processedCount);
        assertEquals(9, task.taskInfo.processedSize);
    }

    @Test
    public void aFolderCopiedIntoItselfHoldsOneCopyOfIt() throws Exception {
        File album = temp.newFolder("album");
        Files.write(new File(album, "a.jpg").toPath(), new byte[]{1, 2, 3});
        FileSystem fs = FileSystem.getInstance();
        FileOperationTask task = new FileOperationTask(fs, Arrays.asList(fs.getFile(album.getPath())), fs.getFile(album.getPath()));
        task.start(false);

        assertEquals(ProgressController.STATE_DONE, task.getState());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(album, "album/a.jpg").toPath()));
        assertFalse(new File(album, "album/album").exists());
    }

    @Test
    public void aMissingSourceFailsTheTask() throws Exception {
        FileSystem fs = FileSystem.getInstance();
        File target = temp.newFolder("saved");
        FileOperationTask task = new FileOperationTask(fs,
                Arrays.asList(fs.getFile(new File(temp.getRoot(), "gone.txt").getPath())), fs.getFile(target.getPath()));
        task.start(false);

        assertEquals(ProgressController.STATE_FAILED, task.getState());
        assertEquals(-1L, task.taskInfo.status);
    }
}
