package frames;

import java.io.IOException;

public final class QuotingFormat {
    public final boolean allowNulls;
    public final ExtractorCallback escapeMatcher;
    public final QuoteWriter quoteWriter;
    public final ExtractorCallback valueMatcher;

    public static final QuotingFormat DEFAULT = new QuotingFormat(0);
    public static final QuotingFormat ALTERNATE = new QuotingFormat(2);


    public QuotingFormat(int i) {

        boolean alternate = true;

        ExtractorCallback matcher = HashUtils.defaultMatcher;

        this.allowNulls = false;
        this.valueMatcher = matcher;
        this.escapeMatcher = this.valueMatcher;
        if ((i & 2) == 0) {
            alternate = false;
        }
        if (alternate) {
            this.quoteWriter = HashUtils.alternateWriter;
        } else {
            this.quoteWriter = HashUtils.defaultWriter;
        }


    }

    public final void appendValue(Appendable result, String str) throws IOException {
        if (!this.valueMatcher.matches(str)) {
            result.append(str);
            return;
        }
        result.append('\"');
        QuotingFormat quotingFormat = QuotingConstants.defaultFormat;

        if (str != null) {
            this.quoteWriter.write(result, str);
        }
        result.append('\"');
    }



}
