package com.selvinex.filemanager.module.recent.entity;

import java.io.Serializable;

/**
 * One row of the recent-file choosers: an app (by package name) or a type, with its label and
 * whether it is ticked. The recent-APK scan hands a list of them on in a Bundle, so it is
 * Serializable.
 */
public class RecentFileSelectTypeItem implements Serializable {

    public String name;

    public String packageName;

    public boolean isChecked;
}
