/*
 * One class that serves several roles, picked by kind. Named constants of kind 0 or 1 return their
 * value from toString. fromCodecBytes builds a kind 2 codec-string value. Kind 4 instances join
 * items with value as the separator. build turns any instance with a non-null value into
 * QueryParams, and handleSequence lets an instance act as a FilenameMatcher that stops on an exact
 * text match.
 */
package frames;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public class OutputPrefixType2 implements FilenameMatcher {
    public static final OutputPrefixType2 ASSUME_AES_CTR_HMAC;
    public static final OutputPrefixType2 ASSUME_AES_EAX;
    public static final OutputPrefixType2 ASSUME_AES_GCM = new OutputPrefixType2("ASSUME_AES_GCM", 1);
    public static final OutputPrefixType2 ASSUME_AES_GCM_SIV;
    public static final OutputPrefixType2 CRUNCHY = new OutputPrefixType2("CRUNCHY", 0);
    public static final OutputPrefixType2 EMPTY_DEFAULT;
    public static final OutputPrefixType2 EMPTY_LEGACY;
    public static final OutputPrefixType2 NO_PREFIX = new OutputPrefixType2("NO_PREFIX", 0);
    public static final OutputPrefixType2 TINK = new OutputPrefixType2("TINK", 0);
    // Selects the role of this instance; toString returns the value only for kinds 0 and 1.
    public final int kind;
    public String value;

    static {
        EMPTY_LEGACY = new OutputPrefixType2("", 1);
        EMPTY_DEFAULT = new OutputPrefixType2("", 1);
        ASSUME_AES_CTR_HMAC = new OutputPrefixType2("ASSUME_AES_CTR_HMAC", 1);
        ASSUME_AES_EAX = new OutputPrefixType2("ASSUME_AES_EAX", 1);
        ASSUME_AES_GCM_SIV = new OutputPrefixType2("ASSUME_AES_GCM_SIV", 1);
    }

    public OutputPrefixType2(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public OutputPrefixType2() {
        this.kind = 5;
    }

    public OutputPrefixType2(OutputPrefixType2 other) {
        this.kind = 4;
        this.value = other.value;
    }

    public OutputPrefixType2(String value) {
        this.kind = 4;
        value.getClass();
        this.value = value;
    }

    // Builds a "<prefix>.<profile>.<level>" codec string; unknown profiles yield null.
    public static OutputPrefixType2 fromCodecBytes(ByteArrayReader reader) {
        // Skips two bytes. The profile is the next byte's top seven bits, and the level combines
        // that byte's low bit (as value 32) with bits 3 to 7 of the following byte; bytes 17 and
        // 40 give profile 8 and level 32 + 5 = 37.
        reader.skipBytes(2);
        int firstByte = reader.readUnsignedByte();
        int profile = firstByte >> 1;
        int level = (reader.readUnsignedByte() >> 3 & 31) | (firstByte & 1) << 5;
        String prefix = "";
        switch (profile) {
            case 4:
            case 5:
            case 7:
            case 8:
            case 10:
                break;
            case 9:
                prefix = "dvav";
                break;
            default:
                return null;
        }
        // A profile or level below 10 gets a leading zero, so profile 9 with level 5 yields the
        // parts "dvav", ".09" and ".05".
        return new OutputPrefixType2(StringJoins.finish(StringBuilders.of(prefix).append(profile < 10 ? ".0" : ".").append(profile), level < 10 ? ".0" : ".", level), 2);
    }

    /**
     * Appends items separated by value, with no separator before the first item or after the last;
     * an empty iterator appends nothing, and each item goes through toCharSequence, so a null item
     * throws.
     */
    public void appendJoined(StringBuilder builder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                ((Appendable)builder).append(this.toCharSequence(iterator.next()));

                while (iterator.hasNext()) {
                    ((Appendable)builder).append(this.value);
                    ((Appendable)builder).append(this.toCharSequence(iterator.next()));
                }
            }

            return;
        } catch (IOException e) {
            ErrorReporter.propagate(e);
            return;
        }
    }

    public QueryParams build() {
        QueryParams params;
        // A null value means the required product type is missing, which is reported through
        // Checks3.fail.
        if (this.value != null) {
            params = new QueryParams(this);
        } else {
            Checks3.fail("Product type must be set");
            params = null;
        }

        return params;
    }

    @Override
    public boolean handleSequence(CharSequence sequence, int start, int end, MatchState state) {
        boolean proceed;
        // On an exact text match, the low two flag bits are kept, every higher bit is cleared and
        // value 4 is set, and returning false stops the matching; for example, flags 11 become 7.
        if (TextUtils.equals(sequence.subSequence(start, end), this.value)) {
            state.flags = state.flags & 3 | 4;
            proceed = false;
        } else {
            proceed = true;
        }

        return proceed;
    }

    public String join(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        StringBuilder builder = new StringBuilder();
        this.appendJoined(builder, iterator);
        return builder.toString();
    }

    public CharSequence toCharSequence(Object item) {
        // Null items throw; CharSequence items pass through as they are, and other items are
        // converted with toString.
        Objects.requireNonNull(item);
        Object result;
        if (item instanceof CharSequence) {
            result = (CharSequence)item;
        } else {
            result = item.toString();
        }

        return (CharSequence)result;
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            default:
                return super.toString();
        }
    }
}
