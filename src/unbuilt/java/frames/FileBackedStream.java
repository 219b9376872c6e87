package frames;

import java.io.File;
import java.io.FileInputStream;

/** Source of stream data that can be read from a {@link File}. */
public final class FileBackedStream extends AbstractFileSource implements FileProvider {

  public final FileInputStream inputStream;
  public final File file;

  public FileBackedStream(FileInputStream inputStream, File file) {
    super(inputStream);
    this.inputStream = inputStream;
    this.file = file;
  }

  @Override
  public final File getFile() {
    return file;
  }
}
