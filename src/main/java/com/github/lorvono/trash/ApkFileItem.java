/*
 * An APK file the cleaner found, with what its archive says: the version name and when the file
 * was made. Flag 1 marks an archive the package manager cannot read.
 */
package com.github.lorvono.trash;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;

public class ApkFileItem extends TrashItem {
    public static final int FLAG_UNREADABLE = 1;
    public String versionName;
    public long apkCreateTime;
    public int flags;

    public ApkFileItem(Context context, TrashItem item) {
        super(TrashType.APK_FILE, item.filePath, item.size, item.fileCount);
        isSelected = item.isSelected;
        apkCreateTime = new File(item.filePath).lastModified();
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(item.filePath, 0);
        if (info == null) {
            flags |= FLAG_UNREADABLE;
        } else {
            versionName = info.versionName;
            pkgName = info.packageName;
        }
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }
}
