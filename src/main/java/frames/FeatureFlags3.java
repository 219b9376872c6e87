/*
 * Singleton flag holder whose static block turns enabled on once INSTANCE exists, while
 * secondaryEnabled stays false.
 */
package frames;

public final class FeatureFlags3 {
   public static final FeatureFlags3 INSTANCE = new FeatureFlags3();
   public boolean enabled;
   public boolean secondaryEnabled = false;

   static  {
      INSTANCE.enabled = true;
   }
}
