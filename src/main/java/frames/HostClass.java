/*
 * The class that DefineClassLoader hands out itself instead of loading it again.
 */
package frames;

public final class HostClass {
}
