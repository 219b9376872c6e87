package frames;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GzipFileWriterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesOneGzipStreamIntoNewFolders() throws Exception {
        File out = new File(tmp.getRoot(), "a/b/notes.txt.gz");
        byte[] text = "first line\nsecond line\n".getBytes(StandardCharsets.UTF_8);
        GzipFileWriter writer = new GzipFileWriter(out.getPath());
        writer.startEntry("notes.txt");
        writer.write(text, 0, 11);
        writer.write(text, 11, text.length - 11);
        writer.close();

        ByteArrayOutputStream read = new ByteArrayOutputStream();
        try (InputStream in = new GZIPInputStream(new FileInputStream(out))) {
            in.transferTo(read);
        }
        assertArrayEquals(text, read.toByteArray());
    }
}
