/*
 * Filters file names either by a regular-expression match or by a suffix; each constructor fixes
 * the mode that accept switches on.
 */
package frames;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.util.regex.Pattern;

public final class NameFilter implements FilenameFilter {
   public final int mode;
   public final Serializable value;

   public NameFilter(String suffix) {
      this.mode = 1;
      this.value = suffix;
   }

   public NameFilter(Pattern pattern) {
      this.mode = 0;
      // getClass() throws NullPointerException for a null pattern, so the error comes at
      // construction rather than later in accept.
      pattern.getClass();
      this.value = pattern;
   }

   @Override
   public final boolean accept(File file, String name) {
      boolean accepted;
      switch(this.mode) {
         case 0:
            // matches() requires the whole name to match, not just a substring of it.
            accepted = ((Pattern)this.value).matcher(name).matches();
            break;
         default:
            accepted = name.endsWith((String)this.value);
      }

      return accepted;
   }
}
