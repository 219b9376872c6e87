package frames;

/** Keeps the billing client's product list. */
public class BillingClientHolder {
    public Object client;
}
