package frames;

import java.io.IOException;

//reads data from a source at specified offsets
public interface ChunkReader {

    /**
     * 读取数据
     *
     * @param srcPosition 数据读取的位置
     * @param dst 读取的数据存储
     * @param offset dst 存储的区间
     * @param length 读取的长度
     * @param bufSize 数据存储的大小
     * @param listener 监听器
     */
    int readChunk( long srcPosition, byte[] dst, int offset, int length, int bufSize, ReadProgressListener listener) throws IOException;
}
