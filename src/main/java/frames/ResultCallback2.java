package frames;

public interface ResultCallback2 {
    void onStatus(int i);

    void onFailure();

    void onFinished();
}
