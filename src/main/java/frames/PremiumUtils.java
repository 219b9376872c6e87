/*
 * Bundles many small strategies in one class. The mode given at construction chooses what get()
 * builds and which folder rule matches() applies, while the other methods behave the same in every
 * mode. Static helpers read premium status from AdPreferences into a PremiumState and compute tab
 * indicator bounds, with setTabIndicatorBounds interpolating between the rectangles
 * getTabIndicatorRect returns for two tabs. Methods that must fail pass their exceptions out
 * unchanged through rethrow, so checked exceptions leave without being wrapped.
 */
package frames;

import android.content.SharedPreferences;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.datastore.core.CorruptionException;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.billing.verification.PremiumEntitlementState;
import com.selvinex.filemanager.billing.verification.PremiumHistoryState;
import com.selvinex.filemanager.billing.verification.PremiumLifecycleState;
import com.selvinex.filemanager.billing.verification.PremiumPlanType;
import com.selvinex.filemanager.billing.verification.PremiumVerificationState;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.InputStream;
import java.security.Provider;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.concurrent.Executors;

import javax.crypto.KeyAgreement;

public class PremiumUtils implements ImageSampler, Marker9, RecordMatcher, SummaryProvider, ScrollListener, EscapeStrategy, ContentSource, ChunkCursor, com.google.crypto.tink.subtle.EngineWrapper, CorruptionHandler2, StackTraceFilter, IndicatorSupplier, com.bumptech.glide.load.model.ModelLoaderFactory, InstanceProvider {
    private static final String HEX_DIGITS = "0123456789ABCDEF";

    public static PremiumUtils instance;
    /**
     * Read by get() and matches() to pick their behaviour. Modes they don't list take the default
     * branch.
     */
    public final int mode;

    public PremiumUtils(int mode) {
        this.mode = mode;
    }

    public PremiumUtils(String tag) {
        // The tag is not stored. The mode is always 19, which both get() and matches() handle in
        // their default case.
        this.mode = 19;
    }

    public static RectF getTabIndicatorRect(TabLayout tabLayout, View targetView) {
        // A null view gives an empty rectangle at the origin.
        if (targetView == null) {
            return new RectF();
        }
        // When the indicator is not full width and the view is a TabItemView, the rectangle fits the tab's
        // content, centred on the tab. In every other case it is the view's full bounds.
        if (!tabLayout.isTabIndicatorFullWidth() && (targetView instanceof TabItemView)) {
            TabItemView tabItemView = (TabItemView) targetView;
            int contentWidth = tabItemView.getContentWidth();
            int contentHeight = tabItemView.getContentHeight();
            // The width is raised to at least 24dp so a short label still gets a visible
            // indicator.
            int minWidth = (int) com.google.android.material.internal.ViewUtils.dpToPx(tabItemView.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int left = tabItemView.getLeft();
            int right = tabItemView.getRight();
            int top = tabItemView.getTop();
            int bottom = tabItemView.getBottom();
            int centerX = (right + left) / 2;
            int centerY = (bottom + top) / 2;
            int i = contentWidth / 2;
            int i2 = contentHeight / 2;
            // For example, left 100, right 300 and a content width of 80 give centerX 200, so the
            // rectangle spans 160 to 240. Halving with integer division drops an odd pixel.
            return new RectF(centerX - i, centerY - i2, centerX + i, centerY + i2);
        }
        return new RectF(targetView.getLeft(), targetView.getTop(), targetView.getRight(), targetView.getBottom());
    }

    public static PremiumState getPremiumState() {
        AdPreferences b = AdPreferences.getInstance();
        b.getClass();
        SharedPreferences sharedPreferences = b.prefs;
        boolean i = b.isPremium();
        String string = sharedPreferences.getString("key_p_encrypt_st", null);
        // The plan tests run in the order lifetime, yearly, monthly, weekly, and the first match
        // wins. A null or empty stored string gives NONE, and any other unmatched string gives
        // UNKNOWN.
        PremiumPlanType premiumPlanType = Checks2.isLifetime(string) ? PremiumPlanType.LIFETIME : Checks2.isYearly(string) ? PremiumPlanType.YEAR : Checks2.isMonthly(string) ? PremiumPlanType.MONTH : Checks2.isWeekly(string) ? PremiumPlanType.WEEK : (string == null || string.length() == 0) ? PremiumPlanType.NONE : PremiumPlanType.UNKNOWN;
        String lifecycle = sharedPreferences.getString("key_p_lifecycle_v2", "UNKNOWN");
        PremiumLifecycleState lifecycleState = PremiumLifecycleState.UNKNOWN;
        if (lifecycle != null) {
            try {
                // valueOf needs the exact enum constant name. Any other stored text keeps UNKNOWN
                // instead of throwing.
                lifecycleState = PremiumLifecycleState.valueOf(lifecycle);
            } catch (IllegalArgumentException ignored) {
            }
        }
        // A missing key defaults to "verified", which maps to LOCAL_TRUSTED.
        String verifyState = sharedPreferences.getString("key_p_encrypt_verify_state", "verified");
        PremiumVerificationState verificationState;
        if (verifyState == null) {
            verificationState = PremiumVerificationState.UNKNOWN;
        } else {
            switch (verifyState) {
                case "not_found_current_account":
                case "retry_pending":
                case "query_failed":
                    verificationState = PremiumVerificationState.RETRY_PENDING;
                    break;
                case "verified":
                case "google_play_restored":
                case "local_trusted":
                    verificationState = PremiumVerificationState.LOCAL_TRUSTED;
                    break;
                case "server_verified":
                    verificationState = PremiumVerificationState.SERVER_VERIFIED;
                    break;
                default:
                    verificationState = PremiumVerificationState.UNKNOWN;
                    break;
            }
        }
        // History is CURRENT while premium is active. Otherwise it is LAPSED if a purchase was
        // ever recorded or a purchase token exists, NEVER if no plan string was ever stored, and
        // UNKNOWN otherwise, for example when an empty plan string is stored. The raw plan string
        // and expiry are passed through unchanged.
        return new PremiumState(i ? PremiumEntitlementState.ACTIVE : PremiumEntitlementState.INACTIVE, premiumPlanType, lifecycleState, verificationState, i ? PremiumHistoryState.CURRENT : (sharedPreferences.getBoolean("key_p_ever_purchased_v2", false) || !TextUtils.isEmpty(b.getPurchaseToken())) ? PremiumHistoryState.LAPSED : string == null ? PremiumHistoryState.NEVER : PremiumHistoryState.UNKNOWN, string, sharedPreferences.getString("key_p_expires_at_v2", null));
    }

    public static void initInstance() {
        // Reading this static field initializes UtilsRegistry if it has not been initialized yet.
        PremiumUtils current = UtilsRegistry.premiumUtils;
    }

    // Writes the string with JSON escapes for quotes, slashes and control or special-range characters.
    @Override
    public void escape(Appendable appendable, String str) {
        // A null string throws a NullPointerException from length(), which the IOException handler
        // does not catch.
        try {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char ch = str.charAt(i);
                switch (ch) {
                    case '\b':
                        appendable.append("\\b");
                        break;
                    case '\t':
                        appendable.append("\\t");
                        break;
                    case '\n':
                        appendable.append("\\n");
                        break;
                    case '\f':
                        appendable.append("\\f");
                        break;
                    case '\r':
                        appendable.append("\\r");
                        break;
                    // Quotes, backslashes and forward slashes get a backslash escape.
                    case '"':
                        appendable.append("\\\"");
                        break;
                    case '/':
                        appendable.append("\\/");
                        break;
                    case '\\':
                        appendable.append("\\\\");
                        break;
                    default:
                        if (ch <= '\u001f' || (ch >= '\u007f' && ch <= '\u009f') || (ch >= '\u2000' && ch <= '\u20ff')) {
                            appendable.append("\\u");
                            appendable.append(HEX_DIGITS.charAt((ch >> 12) & 0xf));
                            appendable.append(HEX_DIGITS.charAt((ch >> 8) & 0xf));
                            appendable.append(HEX_DIGITS.charAt((ch >> 4) & 0xf));
                            appendable.append(HEX_DIGITS.charAt(ch & 0xf));
                        } else {
                            appendable.append(ch);
                        }
                        break;
                }
            }
        } catch (IOException unused) {
            // If the appendable throws, the rest of the string is not written and the error is
            // only reported.
            ErrorReporter.report("Impossible Error");
        }
    }

    @Override
    public long getChunkStartTime() {
        // With next() always returning false, this cursor has no chunks, so both time getters
        // always throw.
        throw new NoSuchElementException();
    }

    @Override
    public Object getInstance(String str, Provider provider) {
        try {
            // A null provider uses the default provider lookup. Any failure, including a checked
            // NoSuchAlgorithmException, is rethrown as the original throwable.
            return provider == null ? KeyAgreement.getInstance(str) : KeyAgreement.getInstance(str, provider);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public long getChunkEndTime() {
        throw new NoSuchElementException();
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // Returns the preference's text unless it is empty. In that case it returns the
        // R.string.a22 resource resolved through the preference's context.
        if (TextUtils.isEmpty(editTextPreference.getText())) {
            return editTextPreference.getContext().getString(R.string.a22);
        }
        return editTextPreference.getText();
    }

    @Override
    public Object handleCorruption(CorruptionException e) {
        // Corruption is never handled here. The exception propagates unchanged, so a call to this
        // method never returns a value.
        throw rethrow(e);
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 9:
                // Each call in mode 9 creates a new single-thread executor wrapped in a
                // SerialExecutor, so callers must keep the result rather than call get() again.
                return new SerialExecutor(Executors.newSingleThreadExecutor(), 1);
            default:
                return NoOpValue.INSTANCE;
        }
    }

    public void setTabIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF tabIndicatorRect = getTabIndicatorRect(tabLayout, view);
        RectF tabIndicatorRect2 = getTabIndicatorRect(tabLayout, view2);
        // Only the left and right edges move, interpolated by AnimationUtils.lerp from the first
        // tab's rectangle to the second's by the fraction f. Top and bottom keep the drawable's
        // current bounds.
        drawable.setBounds(com.google.android.material.animation.AnimationUtils.lerp((int) tabIndicatorRect.left, (int) tabIndicatorRect2.left, f), drawable.getBounds().top, com.google.android.material.animation.AnimationUtils.lerp((int) tabIndicatorRect.right, (int) tabIndicatorRect2.right, f), drawable.getBounds().bottom);
    }

    @Override
    public boolean next() {
        return false;
    }

    // Collapses repeated cycles of frames, copying at most a few repetitions of each cycle.
    @Override
    public StackTraceElement[] filter(StackTraceElement[] elements) {
        // Maps each frame to the index where it last started a block, which is used to measure the
        // length of a possible cycle.
        HashMap<StackTraceElement, Integer> seen = new HashMap<>();
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        int count = 0;
        int repeats = 1;
        int i = 0;
        while (i < elements.length) {
            StackTraceElement element = elements[i];
            Integer previous = seen.get(element);
            boolean repeated = false;
            if (previous != null) {
                // If this frame last appeared at index previous, the candidate cycle is the i -
                // previous frames in between. It counts as a repeat only when the next cycle
                // frames all fit in the array and equal the earlier ones.
                int cycle = i - previous;
                if (i + cycle <= elements.length) {
                    repeated = true;
                    for (int j = 0; j < cycle; j++) {
                        if (!elements[previous + j].equals(elements[i + j])) {
                            repeated = false;
                            break;
                        }
                    }
                }
            }
            int last;
            if (repeated) {
                int cycle = i - previous;
                // Only the first nine repeats of a cycle are copied, so at most ten runs of it
                // remain. Further repeats are skipped whole.
                if (repeats < 10) {
                    System.arraycopy(elements, i, trimmed, count, cycle);
                    count += cycle;
                    repeats++;
                }
                // For example, with A B A B A B, A at index 2 matches the cycle from 0, so A B is
                // copied and scanning jumps to index 4.
                last = i + cycle - 1;
            } else {
                trimmed[count] = elements[i];
                count++;
                // Any frame that does not repeat resets the repeat counter, so a later cycle gets
                // its own ten runs.
                repeats = 1;
                last = i;
            }
            seen.put(element, i);
            i = last + 1;
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        // When nothing was dropped, the original array is returned instead of a copy.
        return count < elements.length ? result : elements;
    }

    @Override
    public boolean matches(FolderState folderState) {
        switch (this.mode) {
            case 4:
                // In mode 4, a folder with any of these location flags matches only with exactly
                // one entry, and none of the later tests are tried for it.
                if (folderState.root || folderState.deviceRoot || folderState.specialPath || folderState.finder || folderState.favorite) {
                    if (folderState.entryCount == 1) {
                        return true;
                    }
                } else if (folderState.internal && folderState.entryCount == 1 && folderState.noLocalItem) {
                    return true;
                } else {
                    if (folderState.network && folderState.entryCount == 1) {
                        return true;
                    }
                    if ((folderState.archive || folderState.remote || folderState.smb || folderState.mtp) && folderState.entryCount == 1) {
                        return true;
                    }
                }
                return false;
            case 5:
                // Mode 5 also requires that the single entry can be edited or shared. A network
                // folder matches on a single entry alone.
                if ((folderState.root || folderState.deviceRoot || folderState.trash || folderState.homePage || folderState.finder || folderState.specialPath || folderState.favorite) && folderState.entryCount == 1 && (folderState.opsEnabled || folderState.canShare)) {
                    return true;
                }
                return folderState.network && folderState.entryCount == 1;
            default:
                // Every rule in every mode requires entryCount to be exactly 1.
                return folderState.cloud && folderState.entryCount == 1;
        }
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory factory) {
        // Wraps the factory's loader from GlideUrl to InputStream in a URL loader.
        return new UrlModelLoader(factory.build(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class), 1);
    }

    @Override
    public void teardown() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is not checked, so the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(e) so the
        // compiler knows the path ends there.
        throw (T) thrown;
    }
}
