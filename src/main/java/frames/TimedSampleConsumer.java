package frames;

/** Takes the data of one sample at its time in microseconds (ModalDispatcher's caption reader). */
public interface TimedSampleConsumer {
    void onTimestamp(long timeUs, ByteArrayReader data);
}
