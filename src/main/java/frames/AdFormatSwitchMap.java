/*
 * Switch table sized to ads_mobile_sdk.p82's values; only index 1 maps to case 1, all others stay
 * 0.
 */
package frames;

public abstract class AdFormatSwitchMap {
  public static final int[] $SwitchMap$ads_mobile_sdk$p82;

  static {
    int[] map = new int[ads_mobile_sdk.p82.values().length];
    try {
      map[1] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$ads_mobile_sdk$p82 = map;
  }
}
