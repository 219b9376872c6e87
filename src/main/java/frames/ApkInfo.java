/*
 * What an APK archive on disk holds: its path, size and time, and the package it declares.
 * errorCode 1 means the archive could not be parsed.
 */
package frames;

public class ApkInfo {
    public String path;
    public long lastModified;
    public long size;
    public int errorCode;
    public String packageName;
    public String label;
    public int versionCode;
    public String versionName;
}
