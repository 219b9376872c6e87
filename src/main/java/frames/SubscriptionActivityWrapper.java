/*
 * Holds one final reference to a SubscriptionActivity and adds no behavior of its own.
 */
package frames;

import com.selvinex.filemanager.module.activity.SubscriptionActivity;

public final class SubscriptionActivityWrapper {
    public final SubscriptionActivity activity;

    public SubscriptionActivityWrapper(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }
}
