package frames;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class BufferedStreamFile extends BlockFileEntry {
    BufferedStreamFile(BlockFile blockFile, FileAttributes attr) throws IOException {
        super(blockFile, '\u0002', attr);
    }

    public InputStream openInputStream() throws IOException {
        checkIfOpen();

        if (inputOpened) {
            throw new IOException("input stream already open");
        }

        DebugTrace.log("openInputStream");
        inputOpened = true;
        accessed = true;
        return inputStream;
    }

    public OutputStream openOutputStream() throws IOException {
        checkIfOpen();

        if (outputOpened) {
            throw new IOException("output already open");
        }

        outputOpened = true;
        BlockFileOutputStream output = new BlockFileOutputStream(blockFile.device, this);
        outputStream = output;
        accessed = true;
        return output;
    }
}
