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
            iterator = ClassUtils.b((Class)this.source);
            break;
         default:
            iterator = ClassUtils.a((ClassHierarchyIterable)this.source);
      }

      return iterator;
   }
}
