/* Where results go: a scan's messages (ScanResultListener) and finished tasks stamped with their end time (StateListener's default kind). */
package frames;

public interface ResultSink {
    void send(int what, Object item, boolean flag);

    void accept(ProgressController task);
}
