package frames;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test-only: the billing answer of a user who holds premium. */
@Implements(AdPreferences.class)
public class PaidBilling {
    @Implementation
    protected boolean isEntitlementActive() {
        return true;
    }
}
