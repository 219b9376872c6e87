package frames;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 可读数据源接口，提供输入流读取能力
 */
public interface ReadableSource extends BaseSource {
    /**
     * 打开输入流
     */
    InputStream openInputStream() throws IOException;

    /**
     * 打开数据输入流
     */
    DataInputStream openDataStream() throws IOException;
}
