package frames;

public interface StateCallback2 {
    void onCleared();

    void onIndexChanged(int i);
}
