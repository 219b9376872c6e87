package com.selvinex.filemanager.module.recent.entity;

import java.util.ArrayList;

/**
 * A titled group of the recent-APK selection list, with its items and how many there are.
 */
public class RecentApkSelectGroup {

    public String name;

    public ArrayList children;

    public int count;
}
