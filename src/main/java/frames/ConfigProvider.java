/*
 * Declares one method that supplies a ConfigData.
 */
package frames;

public interface ConfigProvider {
    ConfigData getConfig();
}
