/*
 * Filters directory listings by mode: it can hide dot-files unless hidden files are shown, defer
 * to FileNameUtils, accept everything, or keep only directories.
 */
package frames;

import com.selvinex.filemanager.module.activity.SettingActivity;

import java.io.File;
import java.io.FilenameFilter;

public final class ModeFileFilter implements FilenameFilter {
   public final int mode;

   public ModeFileFilter(int mode) {
      this.mode = mode;
   }

   @Override
   public final boolean accept(File dir, String name) {
      int mode = this.mode;
      boolean result = true;
      switch (mode) {
         case 0:
            // Mode 0 accepts a null name; mode 2 calls startsWith directly and so needs a non-null
            // name.
            if (!SettingActivity.isShowHiddenFiles() && name != null && name.startsWith(".")) {
               result = false;
            }

            return result;
         case 1:
            return FileNameUtils.isAcceptedName(name);
         case 2:
            if (!SettingActivity.isShowHiddenFiles() && name.startsWith(".")) {
               result = false;
            }

            return result;
         case 3:
            return true;
         // Modes 4 and above, and negative modes, keep only the entries that are directories under
         // dir.
         default:
            return (new File(dir, name)).isDirectory();
      }
   }
}
