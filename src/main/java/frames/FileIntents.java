/*
 * Static helpers that start this app's own save and pick screens for a result, and read values
 * back from the returned Intent. startSaveActivity writes the "filePath" and "fileEncoding" extras
 * that getFilePath and getFileEncoding read, so those key strings must stay matched. Each launcher
 * prints and swallows any exception, so a failed start reports nothing to the caller.
 */
package frames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class FileIntents {

    public static String getFileEncoding(Intent data) {
        return data.getStringExtra("fileEncoding");
    }

    public static String getFilePath(Intent data) {
        return data.getStringExtra("filePath");
    }

    public static String getFileFromUri(Intent data) {
        try {
            Uri uri =  data.getData();
            // A URI string starting with the provider authority has its path returned as is, and
            // any other is made into an absolute file path. A null URI throws inside the try and
            // gives null.
            if (uri.toString().startsWith(FileProviderConfig.getAuthority())) {
                return uri.getPath();
            } else {
                return new File(uri.getPath()).getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void startSaveActivity(Activity activity, String filePath, String fileEncoding, int requestCode) {
        try {
            Intent intent;
            intent = new Intent(activity.getPackageName() + ".action.SAVE_TO_FILE");
            intent.setPackage(activity.getPackageName());
            intent.putExtra("note_save", true);
            intent.putExtra("fileEncoding", fileEncoding);
            intent.putExtra("filePath", filePath);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startFilePicker(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setPackage(activity.getPackageName());
            intent.setType("*/*");
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
