/*
 * Maps PremiumHeaderUiState$Mode ordinals to small case numbers for a switch: MEMBER gives 1,
 * LAPSED gives 2, any other mode 0.
 */
package frames;

import com.selvinex.filemanager.ui.navigation.PremiumHeaderUiState$Mode;

public abstract class PremiumHeaderModeSwitchMap {
  public static final int[] $SwitchMap$com$frames$filemanager$ui$navigation$PremiumHeaderUiState$Mode = new int[PremiumHeaderUiState$Mode.values().length];

  static {
    // Catching NoSuchFieldError lets the class still load if a constant is missing at run time.
    try {
      $SwitchMap$com$frames$filemanager$ui$navigation$PremiumHeaderUiState$Mode[PremiumHeaderUiState$Mode.MEMBER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$frames$filemanager$ui$navigation$PremiumHeaderUiState$Mode[PremiumHeaderUiState$Mode.LAPSED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
