package frames;

/** Opens the subscription screen at once, without a recall offer first. */
public interface SubscriptionLauncher {
    void launchSubscription();
}
