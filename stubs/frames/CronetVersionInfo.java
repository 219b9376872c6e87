/*
 * Stand-in for Cronet's logger's version of a Cronet build (Cronet's implementation is not served
 * here): EngineBuilderInitInfo keeps one for the start and one for the end of an engine build.
 */
package frames;

public final class CronetVersionInfo {
    public final String version;

    public CronetVersionInfo(String version) {
        this.version = version;
    }
}
