/*
 * Each thread that calls get() on an instance receives its own object built by initialValue, so
 * objects that are not thread-safe, such as Cipher, SimpleDateFormat and scratch buffers, can be
 * reused without locking. The type fixed at construction selects the object: AES ciphers, date
 * formats, random generators, reusable buffers, counters or per-thread records kept in weak maps
 * keyed by thread.
 */
package frames;

import android.graphics.Paint;
import android.os.SystemClock;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

/** Creates the per-thread value selected by {@link #type}. */
public final class ThreadLocalFactory extends ThreadLocal<Object> {
    /**
     * Unknown values fall to the default branch and yield a plain Random, the same as type 6.
     */
    public final int type;

    public ThreadLocalFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object initialValue() {
        switch (this.type) {
            case 0:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    // On failure the error goes to ErrorHandler and null becomes this thread's
                    // value, so callers must handle a null cipher.
                    return (Cipher) CryptoEngineFactory.CIPHER.policy.getInstance("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorHandler.handle(e);
                    return null;
                }
            case 1:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    // JCA lookups ignore the case of transformation names, so this matches type 0
                    // with a separate per-thread instance.
                    return (Cipher) CryptoEngineFactory.CIPHER.policy.getInstance("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    ErrorHandler.handle(e);
                    return null;
                }
            case 2:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    return (Cipher) CryptoEngineFactory.CIPHER.policy.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorHandler.handle(e);
                    return null;
                }
            case 3:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    Cipher cipher = (Cipher) CryptoEngineFactory.CIPHER.policy.getInstance("AES/GCM-SIV/NoPadding");
                    // A GCM-SIV cipher that CipherSupport rejects gives null, the same as a lookup
                    // failure.
                    if (CipherSupport.isUsable(cipher)) {
                        return cipher;
                    }
                    return null;
                } catch (GeneralSecurityException e) {
                    ErrorHandler.handle(e);
                    return null;
                }
            case 4:
                Locale locale = Locale.US;
                // A US locale keeps day and month names in English whatever the default locale,
                // and GMT is quoted literally.
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them over.
                format.setLenient(false);
                format.setTimeZone(TimeZones.GMT);
                return format;
            case 5:
                return new SimpleDateFormat("");
            case 6:
                return new Random();
            case 7:
                return new HashMap();
            case 8:
                return new Paint();
            case 9:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    return (Cipher) CryptoEngineFactory.CIPHER.policy.getInstance("AES/ECB/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorHandler.handle(e);
                    return null;
                }
            case 10:
                // Generator lookup tries the SecurityProviders provider, then a Conscrypt provider
                // made by reflection, then the platform default; each failure just moves to the
                // next step.
                Provider provider = SecurityProviders.findProvider();
                SecureRandom random = null;
                if (provider != null) {
                    try {
                        random = SecureRandom.getInstance("", provider);
                    } catch (GeneralSecurityException ignored) {
                    }
                }
                if (random == null) {
                    // Fall back to a Conscrypt provider loaded by reflection, then to the default generator.
                    try {
                        provider = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider", new Class[0]).invoke(null, new Object[0]);
                    } catch (Throwable e) {
                        provider = null;
                    }
                    if (provider != null) {
                        try {
                            random = SecureRandom.getInstance("", provider);
                        } catch (GeneralSecurityException ignored) {
                        }
                    }
                    if (random == null) {
                        random = new SecureRandom();
                    }
                }
                // Drawing one value forces the generator to seed itself before it is handed out.
                random.nextLong();
                return random;
            case 11:
                // Cases 11 to 13 give each thread reusable scratch buffers so callers avoid
                // allocating per call.
                return new StringBuilder(666);
            case 12:
                return new char[1024];
            case 13:
                ByteBufferPair buffers = new ByteBufferPair();
                buffers.first = new byte[6144];
                buffers.second = new byte[6144];
                return buffers;
            case 14:
                // The entry records the thread's CPU time at creation.
                long threadTime = SystemClock.currentThreadTimeMillis();
                ads_mobile_sdk.ii3 entry = new ads_mobile_sdk.ii3(threadTime);
                Thread thread = Thread.currentThread();
                WeakHashMap entries = ads_mobile_sdk.ji3.a;
                // The shared weak map is locked while writing, and an entry leaves the map once
                // its thread is collected.
                synchronized (entries) {
                    entries.put(thread, entry);
                }
                return entry;
            case 15:
                return Boolean.FALSE;
            case 16:
                IntCounter counter = new IntCounter();
                counter.count = 0;
                return counter;
            case 17:
                return 0L;
            case 18:
                // The thread is tracked before its flag is registered, and the flag starts
                // inactive with no payload.
                ThreadTracker.track(Thread.currentThread());
                ThreadFlag flag = new ThreadFlag();
                flag.active = false;
                flag.payload = null;
                Thread owner = Thread.currentThread();
                WeakHashMap flags = ThreadFlagRegistry.FLAGS;
                synchronized (flags) {
                    ThreadFlagRegistry.FLAGS.put(owner, flag);
                }
                return flag;
            default:
                return new Random();
        }
    }
}
