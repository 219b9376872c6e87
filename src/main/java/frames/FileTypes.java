/*
 * Sorts files into the numeric categories listed on getMimeCategory and picks a drawable for each
 * category in getFileIcon. The argument to getMimeCategory is first run through
 * MimeTypeHelper.getMimeType, and getFileIcon passes it the file name, so the category comes from
 * the name and not from the file's content. Directories skip this step and get their own drawable.
 */
package frames;

import android.text.TextUtils;

import com.esuper.file.explorer.R;

import java.io.File;

public final class FileTypes {

    // 0 unknown, 1 image, 2 audio, 3 video, 4 document, 5 apk
    public static int getMimeCategory(String mimeType) {
        // A null or empty result from the helper gives category 0.
        mimeType = getMimeType(mimeType);
        if (TextUtils.isEmpty(mimeType)) {
            return 0;
        }
        if (mimeType.startsWith("application")) {
            if ("application/vnd.android.package-archive".equals(mimeType)) {
                return 5;
            }
            if ("application/msword".equals(mimeType)
                    || "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    .equals(mimeType)
                    || "application/vnd.openxmlformats-officedocument.wordprocessingml.template"
                    .equals(mimeType)
                    || "application/vnd.ms-excel".equals(mimeType)
                    || "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    .equals(mimeType)
                    || "application/vnd.openxmlformats-officedocument.spreadsheetml.template"
                    .equals(mimeType)
                    || "application/vnd.ms-powerpoint".equals(mimeType)
                    || "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                    .equals(mimeType)
                    || "application/vnd.openxmlformats-officedocument.presentationml.template"
                    .equals(mimeType)
                    || "application/vnd.openxmlformats-officedocument.presentationml.slideshow"
                    .equals(mimeType))
                return 4;

            if ("application/x-flac".equals(mimeType)) {
                return 2;
            }
            return 0;
        }
        if (mimeType.startsWith("image")) {
            return 1;
        }
        if (mimeType.startsWith("video")) {
            return 3;
        }
        if (mimeType.startsWith("audio")) {
            return 2;
        }
        if (mimeType.startsWith("text")) {
            return 4;
        }

        return 0;
    }

    public static int getFileIcon(File f) {
        int resId;
        if (f.isDirectory()) {
            resId = R.drawable.he;
        } else {
            String mimeType = f.getName();
            int category = getMimeCategory(mimeType);
            // Each category has one drawable; 0 and any other value fall through to the default
            // drawable.
            switch (category) {
                case 1:
                    resId = R.drawable.hi;
                    break;
                case 2:
                    resId = R.drawable.hg;
                    break;
                case 3:
                    resId = R.drawable.hj;
                    break;
                case 4:
                    resId = R.drawable.hf;
                    break;
                case 5:
                    resId = R.drawable.hd;
                    break;
                default:
                    resId = R.drawable.hh;
            }
        }
        return resId;
    }

    public static String getMimeType(String fileName) {
        return MimeTypeHelper.getInstance().getMimeType(fileName);
    }
}
