package frames;

import android.os.Trace;

public abstract class TraceSection implements AutoCloseable {
    // Section names longer than 127 characters are cut down and end in "...".
    public static void beginSection(String sectionName) {
        String shortenedSectionName;
        if (sectionName.length() > 127) {
            String substring = sectionName.substring(0, 124);
            shortenedSectionName = substring.concat("...");
        } else {
            shortenedSectionName = sectionName;
        }
        Trace.beginSection(shortenedSectionName);
    }

    /** Ends the section that the last beginSection of this thread began. */
    public static void endSection() {
        Trace.endSection();
    }
}
