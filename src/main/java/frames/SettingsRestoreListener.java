/*
 * Callback that receives one chosen string value through onSelected.
 */
package frames;

public interface SettingsRestoreListener {
   void onSelected(String value);
}
