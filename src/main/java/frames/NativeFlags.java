/*
 * Holds a zero flag constant and references libcore.io.Memory during static initialisation.
 */
package frames;

import libcore.io.Memory;

public abstract class NativeFlags {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      // Resolves libcore.io.Memory when this class is initialised.
      Class<Memory> memoryClass = Memory.class;
   }
}
