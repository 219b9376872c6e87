/*
 * Reader-backed character source for a JSON parser. read, readAndAppend and readNoEnd advance
 * current one char at a time from in, and end of input appears as the 0x1A character. readNumber,
 * readString and readUnquotedString collect tokens in the shared buffer and leave their text in
 * text. Options from the base class decide whether unquoted values, single quotes and leading
 * zeros are accepted. in must be assigned before any read method is called.
 */
package frames;

import java.io.IOException;
import java.io.InputStreamReader;

import net.minidev.json.parser.ParseException;

public final class JsonStreamParser extends JsonReaderBase {
    public InputStreamReader in;

    public JsonStreamParser(int mode) {
        super(mode);
    }

    @Override
    public final void readNoEnd() throws IOException, ParseException {
        // Unlike read, this fails with an unexpected-EOF error at end of input instead of yielding
        // the 0x1A marker.
        int c = this.in.read();
        if (c == -1) {
            throw new ParseException(this.position - 1, ParseException.ERROR_UNEXPECTED_EOF, "EOF");
        } else {
            this.current = (char)c;
        }
    }

    @Override
    public final void read() throws IOException {
        int c = this.in.read();
        // position advances even at end of input.
        this.current = c == -1 ? '\u001a' : (char)c;
        ++this.position;
    }

    @Override
    public final void readAndAppend() throws IOException {
        TextBuilder buffer = this.buffer;
        buffer.append(this.current);
        // Here position advances only when a character was actually read.
        int c = this.in.read();
        if (c == -1) {
            // end-of-input marker
            this.current = 26;
        } else {
            this.current = (char)c;
            ++this.position;
        }
    }

    @Override
    public final Object readNumber(boolean[] stop) throws IOException, ParseException {
        TextBuilder target = this.buffer;
        // Rewinds the shared buffer's index, as readString and readUnquotedString also do, before
        // this number's first character is appended.
        target.index = -1;
        target.append(this.current);
        this.read();
        this.skipDigits();
        // classic holds acceptNonQuote: when it is set, a token that turns out not to be a number
        // is returned as plain text instead of raising an unexpected-token error.
        boolean classic = this.acceptNonQuote;
        if (this.current == '.' || this.current == 'E' || this.current == 'e') {

            if (this.current == '.') {
                target.append(this.current);
                this.read();
                this.skipDigits();
            }
            if (this.current == 'E' || this.current == 'e') {
                // The exponent marker is always appended as upper-case E, so 1e5 and 1E5 give the
                // same text.
                target.append('E');
                this.read();
                if (this.current == '+' || this.current == '-' || this.current >= '0' && this.current <= '9') {
                    target.append(this.current);
                    this.read();
                    this.skipDigits();
                    this.skipSpace();
                    // The >= '~' test runs before stop is indexed, so stop must cover chars 0 to
                    // 125. A char at or above '~', a stop char or the 0x1A marker ends the number.
                    if (this.current < 0 || this.current >= '~' || stop[this.current] || this.current == '\u001a') {
                        this.text = target.toString().trim();
                        return this.extractFloat();
                    }
                } else {
                    // An E with no sign or digit after it, as in 1e, turns the token into unquoted
                    // text, which is returned only when acceptNonQuote is set.
                    this.skipUnquoted(stop);
                    this.text = target.toString().trim();
                    if (!classic) {
                        throw new ParseException(this.position, ParseException.ERROR_UNEXPECTED_TOKEN, this.text);
                    }

                    if (!this.acceptLeadingZero) {
                        this.checkLeadingZero();
                    }

                    return this.text;
                }
            }

            // Reached after a fraction, or after exponent digits followed by something other than
            // a terminator; in the second case the check fails again and control falls through to
            // the unquoted path below.
            this.skipSpace();
            if (this.current < 0 || this.current >= '~' || stop[this.current] || this.current == '\u001a') {
                this.text = target.toString().trim();
                return this.extractFloat();
            }
        } else {

            this.skipSpace();
            if (this.current < 0 || this.current >= '~' || stop[this.current] || this.current == '\u001a') {
                // A number with no fraction or exponent goes to parseNumber rather than
                // extractFloat.
                return this.parseNumber(this.text = target.toString().trim());
            }
        }

        // Any other trailing character, as in 12abc, leads here: skipUnquoted runs, and the
        // buffer's text is returned or rejected depending on acceptNonQuote.
        this.skipUnquoted(stop);
        this.text = target.toString().trim();
        if (!classic) {
            throw new ParseException(this.position, ParseException.ERROR_UNEXPECTED_TOKEN, this.text);
        } else {
            return this.text;
        }
    }

    @Override
    public final void readString() throws IOException, ParseException {
        // A single quote starts a quoted string only when acceptSimpleQuote is set. Otherwise it
        // starts unquoted text if acceptNonQuote allows, or raises an error.
        if (!this.acceptSimpleQuote && this.current == '\'') {
            if (this.acceptNonQuote) {
                this.readUnquotedString(stopChars);
            } else {
                throw new ParseException(this.position, ParseException.ERROR_UNEXPECTED_CHAR, this.current);
            }
        } else {
            this.buffer.index = -1;
            this.readQuotedString();
        }
    }

    @Override
    public final void readUnquotedString(boolean[] stop) throws IOException {
        TextBuilder throwaway = this.buffer;
        // Rewinds the shared buffer, then takes its trimmed text once skipUnquoted(stop) has run.
        throwaway.index = -1;
        this.skipUnquoted(stop);
        this.text = throwaway.toString().trim();
    }
}
