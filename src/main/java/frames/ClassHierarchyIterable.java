/*
 * Wraps commons-lang ClassUtils.hierarchy as an Iterable whose walk depends on mode. Mode 0 treats
 * source as a Class and yields only its superclass chain. Any other mode expects source to be
 * another ClassHierarchyIterable, takes that object's source class, and also yields interfaces.
 */
package frames;

import java.util.Iterator;

import org.apache.commons.lang3.ClassUtils;

public final class ClassHierarchyIterable implements Iterable {
   public final int mode;
   public final Object source;

   public ClassHierarchyIterable(Object source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      Iterator iterator;
      switch(this.mode) {
         case 0:
            iterator = ClassUtils.hierarchy((Class) this.source).iterator();
            break;
         default:
            iterator = ClassUtils.hierarchy((Class) ((ClassHierarchyIterable) this.source).source, ClassUtils.Interfaces.INCLUDE).iterator();
      }

      return iterator;
   }
}
