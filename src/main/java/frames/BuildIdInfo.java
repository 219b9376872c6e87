/*
 * A native library's build id as a crash report carries it; BuildInfoEncoder writes its fields.
 */
package frames;

public abstract class BuildIdInfo {
}
