/*
 * The BuildIdInfo with its three fields: the library's architecture, its name and its build id.
 */
package frames;

public final class BuildIdInfoValue extends BuildIdInfo {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdInfoValue(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
