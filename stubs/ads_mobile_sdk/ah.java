/*
 * Stand-in for the Google ads SDK's app open ad (ads_mobile_sdk.ah), which no registry serves: c
 * holds its full-screen callback (property e[0]), b shows it. It never holds an ad, so showing it
 * does nothing.
 */
package ads_mobile_sdk;

import android.app.Activity;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class ah {
    public static final KProperty[] e = new KProperty[1];

    public final ReadWriteProperty c = Delegates.INSTANCE.notNull();

    public final Presenter b = new Presenter();

    public static class Presenter {
        public void a(Activity activity) {
        }
    }
}
