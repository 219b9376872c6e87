package frames;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;

import com.selvinex.filemanager.OpenFileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs the APKs unpacked from an XAPK/APKS bundle: kind 0 (several APKs, a base and its splits)
 * in one package installer session, kind 1 (one APK) through the system's install screen. The
 * screen closes once the installer took over; a failure closes it with its message.
 */
public final class XapkInstallTask extends InstallTask {
    public final File extractDir;
    public final int kind;

    public XapkInstallTask(String sourcePath, File extractDir, int kind) {
        super(sourcePath);
        this.extractDir = extractDir;
        this.kind = kind;
    }

    @Override
    public void install(Activity activity, String path) {
        File[] apks = extractDir.listFiles((dir, name) -> name.toLowerCase().endsWith(".apk"));
        if (apks == null || apks.length == 0) {
            fail(activity);
            return;
        }
        try {
            if (kind == 1) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(OpenFileProvider.getUriForFile(apks[0]), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } else {
                PackageInstaller installer = activity.getPackageManager().getPackageInstaller();
                int sessionId = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
                try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                    for (File apk : apks) {
                        try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite(apk.getName(), 0, apk.length())) {
                            byte[] buffer = new byte[65536];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                            }
                            session.fsync(out);
                        }
                    }
                    Intent result = new Intent(activity, activity.getClass());
                    PendingIntent pending = PendingIntent.getActivity(activity, sessionId, result, PendingIntent.FLAG_MUTABLE);
                    session.commit(pending.getIntentSender());
                } catch (Exception e) {
                    installer.abandonSession(sessionId);
                    throw e;
                }
            }
            DelayedExecutor.post(activity::finish);
        } catch (Exception e) {
            e.printStackTrace();
            fail(activity);
        }
    }

    private static void fail(Activity activity) {
        if (activity instanceof com.github.xapkinstaller.XapkActivity) {
            DelayedExecutor.post(new XapkActivityTask((com.github.xapkinstaller.XapkActivity) activity, 2));
        } else {
            DelayedExecutor.post(activity::finish);
        }
    }
}
