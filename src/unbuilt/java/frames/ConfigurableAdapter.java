/*
 * Multi-purpose adapter whose behaviour across several interfaces is chosen by an int variant
 * fixed at construction. It also carries static helpers that return java.nio option constants or
 * throw exceptions with composed messages. Methods that switch on variant fall back to a default
 * branch for any other value. The Rating constructor always sets variant 1, and get builds a
 * registry whose AppComponent serialization uses a new adapter with variant 12.
 */
package frames;

import androidx.media3.session.SessionResult;

import androidx.core.graphics.Insets;
import android.telephony.SubscriptionManager;
import android.view.View;

import com.rennenia.editor.v2.ui.NoteEditorActivity;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.No;
import io.appmetrica.analytics.impl.Ol;
import io.appmetrica.analytics.impl.Oo;
import io.appmetrica.analytics.impl.Qo;

import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;

import org.json.JSONObject;

public final class ConfigurableAdapter implements CommandResolver, FramePredicate, ExtractorSetFactory, ComponentProvider, ComponentAccessor, Qo, WindowInsetsListener, FunctionWithThrowable, ProviderConfigurer {
    public ConfigurableAdapter(Rating rating) {
        this.variant = 1;
    }
    public ConfigurableAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public void configure(ServiceProvider provider) {

    }

    @Override
    public Extractor[] createExtractors() {
        switch (variant) {
            case 7:
                return new Extractor[]{new ConfiguredExtractor(ExtractorDefaults.DEFAULT, 16)};
            default:
                return new Extractor[]{new SimpleExtractor()};
        }
    }

    @Override
    public Dependency extractResult(ExportUtil exportUtil) {
        Dependency result = ((AppComponent) exportUtil).dependency;
        AppComponent.checkDependency(result);
        return result;
    }

    // Accepts the ids "COMM" and "MLLT"; when i0 == 2 the fourth character is not checked.
    @Override
    public boolean evaluate(int i0, int i1, int i2, int i3, int i4) {
        // Example: (2, 67, 79, 77, 0) passes because i0 is 2, while (1, 67, 79, 77, 0) fails on
        // the fourth value.
        return (i1 == 67 && i2 == 79 && i3 == 77 && (i4 == 77 || i0 == 2))
                || (i1 == 77 && i2 == 76 && i3 == 76 && (i4 == 84 || i0 == 2));
    }

    @Override
    public Object get() {
        // Each call returns a new builder. Variant 12 matches none of this class's switches, so
        // the serialization adapter always takes their default branches.
        RegistryBuilder builder = new RegistryBuilder();
        Class<AppComponent> type = AppComponent.class;
        ConfigurableAdapter serialization = new ConfigurableAdapter(12);
        builder.add(new OutputKeyClassSerialization(type, serialization));
        return builder;
    }


    public static Class basicFileAttributesType() {
        return BasicFileAttributes.class;
    }
    public static MethodHandles.Lookup asLookup(Object lookup) {
        return (MethodHandles.Lookup) lookup;
    }
    public static StandardCopyOption atomicMoveOption() {
        return java.nio.file.StandardCopyOption.ATOMIC_MOVE;
    }
    /**
     * The throw helpers below never return normally. Each one builds its message by appending its
     * arguments in order; for example, throwIllegalStateWithDetail(5, "bad ") throws with "bad 5".
     */
    public static void throwNullSubfield(int fieldId, Object value) {
        throw new IllegalStateException("Source subfield " + fieldId + " is present but null: " + value);
    }
    /**
     * Calls toString on certificate, so a null certificate throws NullPointerException instead of
     * the IOException.
     */
    public static void throwCertificateError(Object certificate) throws IOException {
        throw new IOException("Error encoding certificate: " + certificate.toString());
    }
    public static void throwUnknownEnumValue(Object enumClass, int value) {
        throw new IllegalArgumentException("No enum " + enumClass + " with value " + value);
    }
    /**
     * The message, obj and value are joined with no separator: (obj "x", value 1, message "m:")
     * gives "m:x1".
     */
    public static void throwRuntimeWithDetail(Object obj, Object value, String message) {
        throw new RuntimeException(new StringBuilder(message).append(obj).append(value).toString());
    }
    /**
     * Throws a checked IOException without declaring it: the cast in sneakyThrow2 is unchecked and
     * erased, so the compiler's check is skipped while the runtime type stays IOException.
     */
    public static void throwIoExceptionUnchecked(Object value, String detailMessage) {
        throw sneakyThrow2(new IOException(new StringBuilder(detailMessage).append(value).toString()));
    }
    public static void throwArithmetic(String message) {
        throw new ArithmeticException(message);
    }
    public static StandardOpenOption createOption() {
        return java.nio.file.StandardOpenOption.CREATE;
    }
    public static void throwIoWithDetail(Object obj, Object value, String message) throws IOException {
        throw new IOException(new StringBuilder(message).append(obj).append(value).toString());
    }
    public static void throwIllegalStateWithDetail(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }
    public static StandardOpenOption readOption() {
        return java.nio.file.StandardOpenOption.READ;
    }
    public static StandardOpenOption createNewOption() {
        return java.nio.file.StandardOpenOption.CREATE_NEW;
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow2(final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Chooses the branch in createExtractors, a and applyWindowInsets; it is set once in a
     * constructor and never changes.
     */
    public final int variant;


    @Override
    public Object resolveFuture(MediaSessionCore holder, ControllerResult controller, int seq) {
        final SessionImpl impl = holder.impl;
        holder.notifyController(controller);
        impl.getClass();
        return com.google.common.util.concurrent.l.e(new SessionResult(-6));
    }

    @Override
    public JSONObject a(JSONObject json1, JSONObject json2) {
        switch (variant) {
            case 20:
                return No.a(json1, json2);
            default:
                return Oo.a(json1, json2);
        }
    }

    @Override
    public Object apply(Object input) {
        return Ol.b((SubscriptionManager) input);
    }

    @Override
    public WindowInsetsHost applyWindowInsets(View v, WindowInsetsHost insets) {
        switch (variant) {
            case 21: {
                int flags = NoteEditorActivity.flags;
                final Insets inset = insets.impl.getInsets(647);
                v.setPadding(inset.left, 0, inset.right, inset.bottom);
                v.requestLayout();
                return insets;
            }
            default: {
                int flags = NoteEditorActivity.flags;
                return insets;
            }
        }
    }

}
