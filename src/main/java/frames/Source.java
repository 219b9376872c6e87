package frames;

import java.io.IOException;

public interface Source {
    SourceStream open() throws IOException;
}
