/*
 * Writes string values to an Appendable. A value is wrapped in double quotes and escaped only when
 * the value matcher says it needs quoting. Bit 2 of the constructor flags picks the escaping
 * strategy, and DEFAULT and ALTERNATE are the two shared instances.
 */
package frames;

import java.io.IOException;

public final class QuotingFormat {
    public final boolean allowNulls;
    public final ExtractorCallback escapeMatcher;
    public final EscapeStrategy quoteWriter;
    public final ExtractorCallback valueMatcher;

    public static final QuotingFormat DEFAULT = new QuotingFormat(0);
    public static final QuotingFormat ALTERNATE = new QuotingFormat(2);


    public QuotingFormat(int i) {

        boolean alternate = true;

        ExtractorCallback matcher = ProgressReporter.DEFAULT;

        this.allowNulls = false;
        this.valueMatcher = matcher;
        // The escape matcher and the value matcher are the same object.
        this.escapeMatcher = this.valueMatcher;
        // Only the bit with value 2 is tested. For example, flags 2 or 3 select the alternate
        // writer, and 0 or 1 select the default one.
        if ((i & 2) == 0) {
            alternate = false;
        }
        if (alternate) {
            this.quoteWriter = UtilsRegistry.premiumUtils;
        } else {
            this.quoteWriter = HashUtils.defaultWriter;
        }


    }

    /**
     * Unquoted values are appended as they are. When quoting is needed and str is null, only the
     * two quote characters are written.
     */
    public final void appendValue(Appendable result, String str) throws IOException {
        if (!this.valueMatcher.needsQuoting(str)) {
            result.append(str);
            return;
        }
        result.append('\"');
        QuotingFormat quotingFormat = QuotingFormat.DEFAULT;

        if (str != null) {
            this.quoteWriter.escape(result, str);
        }
        result.append('\"');
    }



}
