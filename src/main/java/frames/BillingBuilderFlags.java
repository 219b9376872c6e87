/*
 * Builder over a billing message that sets a boolean flag and an int count on the wrapped
 * instance. Each setter first calls ensureMutable, then casts the instance to d0 and passes the
 * value to that class's static setter.
 */
package frames;

public final class BillingBuilderFlags extends BillingMessageBuilder {
  public final void setFlag(boolean flag) {
    ensureMutable();
    com.google.android.gms.internal.play_billing.d0.o((com.google.android.gms.internal.play_billing.d0) instance, flag);
  }

  public final void setCount(int count) {
    ensureMutable();
    com.google.android.gms.internal.play_billing.d0.p((com.google.android.gms.internal.play_billing.d0) instance, count);
  }

  public BillingBuilderFlags(com.google.android.gms.internal.play_billing.i message) {
    super(message);
  }
}
