/*
 * Opens a resource by path with decode and vip flags, and maps one byte buffer to a new one.
 */
package frames;

public interface ByteCodec {
    /**
     * 打开指定的文件
     *
     * @param aesfileName 文件地址
     */
    CodecResource openResource(String aesfileName, boolean decode, boolean vip);

    /**
     * 对指定的缓冲区内容进行处理，生成新的缓冲区进行返回
     */
    byte[] transformBytes(byte[] aesData);
}
