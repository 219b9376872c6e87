package frames;

import com.github.lorvono.trash.TrashType;

public interface ScanListener {
    void onProgress(boolean isDeep);
    void onItemFound(TrashType type);
    void onStart();
    void onPause(boolean isDeep);
    void onResume(boolean isDeep);
    void onSizeUpdate(boolean isDeep, TrashType type, long size);
    void onComplete();
    void onError(int errorCode, long progress, String message, boolean isFatal);
}
