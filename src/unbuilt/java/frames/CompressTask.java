/*
 * Background thread that compresses a list of files into an archive at path. It chooses a worker
 * from the path and type, reports the outcome through a ProgressHandler, and calls the done
 * callback in every case. A path needing 7-Zip, or type "7z", uses SevenZipWorker; type "zip" with
 * a non-empty password uses ZipWorker; anything else uses CompressWorker. cancel reaches only a
 * SevenZipWorker; other workers see cancellation through cancelToken.
 */
package frames;

import android.os.Handler;

import java.util.List;
import java.util.Map;

class CompressTask extends Thread {
    private final ProgressHandler handler;
    private final BaseTask cancelToken;
    private final String path;
    private final String password;
    private final Map<String, String> options;
    private final List<String> files;
    private final String type;
    private final CompressCallback callback;
    /**
     * Assigned in run, so calling cancel before that point does nothing.
     */
    private CompressWorker worker;

    interface CompressCallback {
        void done();
    }

    public CompressTask(ProgressHandler handler, BaseTask cancelToken, String path, String password, String type, final Map<String, String> options, final List<String> files, CompressCallback callback) {
        super("ArchiveCompress");

        this.handler = handler;
        this.cancelToken = cancelToken;
        this.path = path;
        this.password = password;
        this.options = options;
        this.type = type;
        this.files = files;
        this.callback = callback;
    }

    void cancel() {
        if (worker instanceof SevenZipWorker) {
            ((SevenZipWorker)worker).cancel();
        }
    }

    public void run() {

        try {
            String newPath = path;
            boolean useSevenZip = UriUtils2.requiresSevenZip(path);

            handler.begin(newPath);

            if (!useSevenZip) {
                if ("zip".equalsIgnoreCase(type)) {
                    // A zip without a password falls through to CompressWorker; password must be
                    // non-null here.
                    if (password.length() > 0) {
                        worker = new ZipWorker(newPath, this.cancelToken, this.options);
                    }
                } else if ("7z".equalsIgnoreCase(type)) {
                    worker = new SevenZipWorker(newPath, this.cancelToken, this.options);
                }
                if (worker == null) {
                    worker = new CompressWorker(newPath, this.cancelToken, this.options);
                }
            } else {
                worker = new SevenZipWorker(newPath, this.cancelToken, this.options);
            }

            // 启动压缩
            worker.process(files);

            // 通知完成
            if (!cancelToken.isCancel()) {
                // Success sends what=1, arg1=10 and the archive path, then adds the path to the
                // recent store.
                handler.sendMessage(handler.obtainMessage(1, 10, 0, path));

                RecentStore.instance().add(this.path);
            } else {
                // A cancelled run sends what=7 with no path and is not recorded as recent.
                handler.sendMessage(handler.obtainMessage(7, 10, 0, null));
            }

        } catch (Exception e) {
            // Any exception is sent as what=2 with its message; the finally block still calls the
            // callback.
            handler.sendMessage(handler.obtainMessage(2, e.getMessage()));
        } finally {
            if (this.callback != null) {
                this.callback.done();
            }
        }
    }
}
