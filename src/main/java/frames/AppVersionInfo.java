/*
 * A package's name, label and version, as parsed from its archive.
 */
package frames;

public class AppVersionInfo {
    public String packageName;
    public String label;
    public int versionCode;
    public String versionName;
}
