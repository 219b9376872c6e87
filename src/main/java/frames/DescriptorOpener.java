package frames;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a file as the descriptor type a loader reads, and closes it again. */
public interface DescriptorOpener {
    Class getDescriptorClass();

    Object openFileDescriptor(File file) throws FileNotFoundException;

    void closeDescriptor(Object descriptor) throws IOException;
}
