package frames;

import java.util.regex.Pattern;

/** Patterns for session description (SDP) text. */
public final class SdpPatterns {
    /** One SDP line: a single lower-case type letter, '=', then the value ("v=0" gives "v", "0"). */
    public static final Pattern LINE_PATTERN = Pattern.compile("([a-z])=\\s?(.+)");

    private SdpPatterns() {
    }
}
