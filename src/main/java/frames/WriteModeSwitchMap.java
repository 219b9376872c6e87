/*
 * Lookup table from WriteMode ordinal to 1 for LIST, 2 for MAP and 3 for POLY_OBJ, with every
 * other mode left at 0. Each entry is filled in its own try, so a missing constant leaves only
 * that slot at 0.
 */
package frames;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class WriteModeSwitchMap {
  public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

  static {
    int[] map = new int[WriteMode.values().length];
    try {
      map[WriteMode.LIST.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[WriteMode.MAP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      map[WriteMode.POLY_OBJ.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$kotlinx$serialization$json$internal$WriteMode = map;
  }
}
