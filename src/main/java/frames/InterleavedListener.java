package frames;

/**
 * Takes the packets that arrive interleaved on the RTSP connection for one channel
 * (TaskRunnable kind 14, UdpDataSourcePair.getFormat).
 */
public interface InterleavedListener {
    void write(byte[] packet);
}
