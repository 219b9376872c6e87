/*
 * What a ConfigProvider supplies; it asks for no members.
 */
package frames;

public interface ConfigData {
}
