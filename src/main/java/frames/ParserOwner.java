package frames;

/** What owns a parser built by AuthChallengeParser's owner constructor (kind 22). */
public interface ParserOwner {
}
