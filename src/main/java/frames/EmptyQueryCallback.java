/*
 * The callback of a product query made only to fill PremiumBilling's cached status once billing
 * is set up; the result itself is not used here.
 */
package frames;

import java.util.Map;

public final class EmptyQueryCallback implements QueryCallback {

    @Override
    public void onResult(Map offerMap) {
    }
}
