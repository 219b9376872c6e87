package frames;

import android.app.Activity;

/** Installs an app from the package files found at a source (an unpacked bundle). */
public abstract class InstallTask {
    public final Object sourcePath;

    protected InstallTask(Object sourcePath) {
        this.sourcePath = sourcePath;
    }

    public abstract void install(Activity activity, String path);
}
