/*
 * Callback that receives one chosen string value through onSelected.
 */
package frames;

public interface SelectionListener2 {
   void onSelected(String value);
}
