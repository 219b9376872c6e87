/*
 * Adds no behavior of its own; every argument passes straight to FeatureBase.
 */
package frames;

public final class ChildFeature extends FeatureBase {
   public ChildFeature(FileType type, String first, String second) {
      super(type, first, second);
   }
}
