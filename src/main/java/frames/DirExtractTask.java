package frames;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a presenter's archive into a folder on its own thread (DispatchRunnable2 kind 4), in a
 * new run that a later run cancels; the presenter hears on the main thread when it ends.
 */
public final class DirExtractTask implements Runnable {
    public final EditorPresenter presenter;
    public final String path;
    public final int kind;
    public IOException error;

    public DirExtractTask(EditorPresenter presenter, String path, int kind) {
        this.presenter = presenter;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProgressState state = new ProgressState();
        presenter.state = state;
        File root = new File(path);
        byte[] buffer = new byte[8192];
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(presenter.targetFile))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null && !state.cancelled; entry = in.getNextEntry()) {
                File out = new File(root, entry.getName());
                if (!(out.getCanonicalPath() + File.separator).startsWith(root.getCanonicalPath() + File.separator)) {
                    throw new IOException("Entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    copy(in, os, buffer);
                }
            }
        } catch (IOException e) {
            error = e;
        }
        if (!state.cancelled) {
            new Handler(Looper.getMainLooper()).post(presenter::notifyListener);
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
    }
}
