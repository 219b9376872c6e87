/*
 * Matches a character only when both wrapped matchers match it. Evaluation is left to right and
 * stops once first fails. apply unboxes a Character, so a null argument throws, and toString
 * renders the matcher as CharMatcher.and(first, second).
 */
package frames;

public final class CharMatcherAnd extends CharMatcherBase {
    public final CharMatcherBase first;
    public final CharMatcherBase second;

    public CharMatcherAnd(CharMatcherBase a, CharMatcherBase b) {
        this.first = a;
        // A null matcher for either argument throws here through getClass.
        a.getClass();
        this.second = b;
        b.getClass();
    }

    @Override
    public final boolean apply(Object object) {
        return matches(((Character) object).charValue());
    }

    @Override
    public final boolean matches(char c) {
        return this.first.matches(c) && this.second.matches(c);
    }

    @Override
    public final String toString() {
        String firstStr = this.first.toString();
        String secondStr = this.second.toString();
        StringBuilder sb = new StringBuilder("CharMatcher.and(");
        sb.append(firstStr);
        sb.append(", ");
        sb.append(secondStr);
        sb.append(")");
        return sb.toString();
    }
}
