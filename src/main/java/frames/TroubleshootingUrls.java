/*
 * Builds a Gson troubleshooting link by joining a fixed page address with the given section
 * anchor.
 */
package frames;

public abstract class TroubleshootingUrls {
  public static String getTroubleshootingUrl(String str) {
    return "https://github.com/google/gson/blob/main/Troubleshooting.md#" + str;
  }
}
