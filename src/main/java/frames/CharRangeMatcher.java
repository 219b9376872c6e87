/*
 * Matches single characters in one of two modes and renders itself in matcher notation. Mode 0 is
 * an inclusive range, 'A' to 'Z' by default. Mode 1 accepts exactly the two given characters.
 */
package frames;

public final class CharRangeMatcher extends com.google.common.base.CharMatcher {

	public final int mode;
	public final char end;
	public final char start;

	public CharRangeMatcher() {
		this.mode = 0;
		this.start = 'A';
		this.end = 'Z';
	}

	public CharRangeMatcher(char start, char end) {
		this.mode = 1;
		this.start = start;
		this.end = end;
	}

	@Override
	public final boolean matches(char c) {
		switch(this.mode) {
			case 0:
				// Example: 'M' falls between 'A' and 'Z' and matches. With mode 1 built as ('a',
				// 'c'), 'b' does not match, because only the two endpoints count.
				return this.start <= c && c <= this.end;
			default:
				return c == this.start || c == this.end;
		}
	}

	@Override
	public final String toString() {
		int mode = this.mode;
		char end = this.end;
		char start = this.start;
		switch(mode) {
			case 0:
				return "CharMatcher.inRange(\'" + CharEscapes.escape(start) + "\', \'" + CharEscapes.escape(end) + "\')";
			default:
				return "CharMatcher.anyOf(\"" + CharEscapes.escape(start) + CharEscapes.escape(end) + "\")";
		}
	}
}
