/*
 * A crash report source: a non-null file name, an optional input stream and an optional event
 * payload, either of which may be null.
 */
package frames;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.InputStream;

interface CrashReportSource {

    @NonNull
    String getFileName();

    @Nullable
    InputStream getStream();

    @Nullable
    CrashlyticsReport.d.b getEventPayload();

}
