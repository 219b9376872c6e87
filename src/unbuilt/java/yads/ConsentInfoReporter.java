/*
 * Reads consent values from a process-wide ConsentData, built once from the application context,
 * and passes five named string pairs to a BiFunction2 callback. reportConsent wraps a KeyValueSink
 * in a StringPairInvoker and hands it to that same routine.
 */
package yads;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import frames.Checks3;
import frames.StringPairInvoker;
import kotlin.Unit;

public final class ConsentInfoReporter {
    public final SettingsStore settings;
    public final Context appContext;

    public ConsentInfoReporter(Context context, SettingsStore settings) {
        this.settings = settings;
        // Keeping the application context avoids holding on to a shorter-lived context such as an
        // activity.
        this.appContext = context.getApplicationContext();
    }

    public static final Unit sendEvent(KeyValueSink sender, String key, String value) {
        sender.put(key, value);
        return Unit.INSTANCE;
    }

    public final void addConsentParams(Function2 callback) {
        Context context = this.appContext;
        // Double-checked creation under ConsentCache.lock builds the data at most once across
        // threads. If create returns null, the cache stays empty and the next call tries again.
        if (ConsentCache.instance == null) {
            synchronized (ConsentCache.lock) {
                if (ConsentCache.instance == null) {
                    ConsentCache.instance = ConsentDataFactory.create(context);
                }
            }
        }
        ConsentData consentData = ConsentCache.instance;
        // Checks3.fail is called and no pairs are passed when the factory produced null.
        if (consentData == null) {
            Checks3.fail("Required value was null.");
            return;
        }
        callback.invoke("gdpr", consentData.getGdpr());
        callback.invoke("gdpr_consent", consentData.getGdprConsent());
        callback.invoke("parsed_purpose_consents", consentData.getParsedPurposeConsents());
        callback.invoke("parsed_vendor_consents", consentData.getParsedVendorConsents());
        // The flag is sent as text, so true becomes "1" and false becomes "0".
        callback.invoke("cmp_present", Integer.valueOf(consentData.isCmpPresent() ? 1 : 0).toString());
    }

    public final void reportConsent(KeyValueSink sender) {
        addConsentParams(new StringPairInvoker(sender, 1));
    }
}
