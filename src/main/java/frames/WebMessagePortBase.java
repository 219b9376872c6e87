/*
 * Base of the app's web message ports, such as WebMessagePortWrapper, which holds the framework
 * port and its support-library boundary.
 */
package frames;

public abstract class WebMessagePortBase {
}
