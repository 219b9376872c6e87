package frames;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

/**
 * MenuProvider 的实用方法
 */

public final class  MenuProviderHelper {

  // 空实现
  public static void createMenu(MenuProvider menuProvider,@NonNull Menu menu) {
  }

  // 空实现
  public static void prepareMenu(MenuProvider menuProvider,@NonNull  Menu menu) {
  }
}
