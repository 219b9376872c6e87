/*
 * A measurement component that is initialized once; construction and each successful initialize
 * bump separate owner counters.
 */
package frames;

public abstract class InitializableMeasurement extends MeasurementBase {
   public boolean initialized;

   public InitializableMeasurement(com.google.android.gms.measurement.internal.e parent) {
      super(parent);
      ++owner.s;
   }

   public final void checkInitialized() {
      if (!this.initialized) {
         ErrorLogger.illegalState("Not initialized");
      }

   }

   public final void initialize() {
      if (!this.initialized) {
         this.onInitialize();
         // The counter and flag change only after onInitialize returns, so a throwing hook leaves
         // the object uninitialized.
         ++owner.t;
         this.initialized = true;
      } else {
         ErrorLogger.illegalState("Can't initialize twice");
      }

   }

   public abstract void onInitialize();
}
