/*
 * Holds a shared IntValue of 4 and reads ConstHolder.NO_FLAGS when the class initializes.
 */
package frames;

public abstract class ConstantsHolder2 {
  public static final IntValue defaultValue=new IntValue(4);

  static {
    // Reads ConstHolder.NO_FLAGS when this class is initialized
    int noFlags = ConstHolder.NO_FLAGS;
  }
}
