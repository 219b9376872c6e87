package frames;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

public class FileOperationTask extends TaskManager {


    @Override
    public void onProgress(int event, Object... param) {
        // Events 1 and 2 expect a Long amount then a String message; other argument types make
        // these casts throw.
        switch (event) {
            case 1:
                // Amounts are added to the running totals, so each event reports only the new
                // work.
                taskInfo.processedSize += (long) param[0];
                taskInfo.message = (String) param[1];
                updateProgress(taskInfo);
                break;
            case 2:
                taskInfo.processedCount += (long) param[0];
                taskInfo.message = (String) param[1];
                updateProgress(taskInfo);
                break;
            default:
                super.onProgress(event, param);
                break;
        }
    }

    @Override
    public boolean isRetryable() {
        // Failed file operations are not retried.
        return false;
    }

    @Override
    public boolean onError() {
        taskInfo.status = -1L;
        taskInfo.message = App.getInstance().getString(R.string.ac5);
        updateProgress(taskInfo);
        TaskUtils.notifyTaskFailed(App.getInstance());
        return true;
    }
}
