/*
 * The settings backup's files (kind 1): the preference files dumped into the backup, the data
 * files packed beside them, the keys whose listeners read a restore's unpacked folder, and the
 * password-protected archive that holds them (zip4j, AES).
 */
package frames;

import com.selvinex.filemanager.App;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ConfigHelper {
    /** The archive's name inside the chosen folder. */
    public static final String ARCHIVE_NAME = "settings_backup.zip";

    /** The preference files backed up; "default" is the app's default preferences. */
    public static final String[] prefNames = {"default", "prefs_common", "prefs_server_list_ftp",
            "prefs_server_list_ftp_s", "prefs_server_list_ftp_t", "prefs_server_list_smb",
            "prefs_server_list_drive", "prefs_sftp_private", "prefs_sftp_private_pass_phrases",
            "prefs_doc_ext_list", "editor_recent_files"};

    /** Data files under dataDir packed when they exist (no first-commit file names one yet). */
    public static final String[] dataFiles = {};

    /** Keys of the ListenerRegistry listeners told of a restore's unpacked folder. */
    public static final String[] restoreKeys = {"mega"};

    public final int kind;
    public final Object tempDir;
    public final Object dataDir;

    public ConfigHelper(int kind) {
        this.kind = kind;
        this.tempDir = new File(App.instance.getCacheDir(), "config_backup");
        this.dataDir = App.instance.getFilesDir();
    }

    /** Deletes what the temp folder holds, keeping the folder. */
    public void clearTempDir() {
        File[] children = ((File) tempDir).listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /** Packs the files into the archive in folder, encrypted with password: 0, or -1 on failure. */
    public static int pack(String folder, String password, List paths) {
        File archive = new File(folder, ARCHIVE_NAME);
        if (archive.exists() && !archive.delete()) {
            return -1;
        }
        ArrayList<File> files = new ArrayList<>();
        for (Object path : paths) {
            files.add(new File((String) path));
        }
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        try (ZipFile zip = new ZipFile(archive, password.toCharArray())) {
            zip.addFiles(files, parameters);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /**
     * Unpacks the archive (the path itself, or the backup inside the folder it names) into the
     * temp folder; a wrong password throws an IOException whose message is WRONG PASSWORD.
     */
    public void unpack(String path, String password) throws IOException {
        File archive = new File(path);
        if (archive.isDirectory()) {
            archive = new File(archive, ARCHIVE_NAME);
        }
        File target = (File) tempDir;
        target.mkdirs();
        try (ZipFile zip = new ZipFile(archive, password.toCharArray())) {
            zip.extractAll(target.getAbsolutePath());
        } catch (ZipException e) {
            if (e.getType() == ZipException.Type.WRONG_PASSWORD) {
                throw new IOException("WRONG PASSWORD");
            }
            throw e;
        }
    }
}
