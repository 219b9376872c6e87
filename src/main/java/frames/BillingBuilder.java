/*
 * Concrete billing builder that only hands the wrapped message to its superclass constructor.
 */
package frames;

public final class BillingBuilder extends BillingMessageBuilder {
  public BillingBuilder(com.google.android.gms.internal.play_billing.i message) {
    super(message);
  }
}
