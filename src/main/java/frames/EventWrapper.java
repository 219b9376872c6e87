/*
 * Builder subclass that only passes its source object to AbstractBuilder.
 */
package frames;

public final class EventWrapper extends AbstractBuilder {
   public EventWrapper(com.google.android.gms.internal.measurement.c source) {
      super(source);
   }
}
