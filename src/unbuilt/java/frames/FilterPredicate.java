/*
 * Packs several unrelated predicates into one class, chosen by the mode fixed at construction.
 * Each mode casts its argument to the type it expects, so a mismatched input throws
 * ClassCastException.
 */
package frames;

import cn.hutool.core.convert.impl.EnumConverter;
import cn.hutool.core.text.csv.CsvParser;
import cn.hutool.core.util.ModifierUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
   public final int mode;

   public FilterPredicate(int mode) {
       this.mode = mode;
   }

   @Override
   public final boolean test(Object obj) {
      // Mode 0 passes items without the empty-file-candidate flag. A flagged item passes only if
      // its path is absolute and still an empty file. Modes 1 and 2 test characters, 3 keeps
      // static methods, 4 defers to EnumConverter.e, and any other mode defers to EnumConverter.g.
      switch (mode) {
         case 0:
            FileItem fileItem = (FileItem) obj;
            if (Boolean.TRUE.equals(fileItem.getExtra("analysis_empty_file_candidate"))) {
               String path = fileItem.getPath();
               return path != null && path.startsWith("/") && AnalyticsUtils.isEmptyFile(new File(path));
            }
            return true;
         case 1:
            return CoroutineContextUtils.acceptChar((Character) obj);
         case 2:
            return CsvParser.c((Character) obj);
         case 3:
            return SerializationUtil.hasModifier((Method) obj, ModifierUtil.ModifierType.STATIC);
         case 4:
            return EnumConverter.e((Method) obj);
         default:
            return EnumConverter.g((Method) obj);
      }
   }
}
