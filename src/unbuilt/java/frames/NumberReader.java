package frames;

import java.io.IOException;

public interface NumberReader {
    Number readNumber(JsonTokenReader reader) throws IOException;
}
