/*
 * Shared ANTLR error listener that prints each syntax error to standard error as "line L:C"
 * followed by the message. Only the position and message are used.
 */
package frames;

import org.antlr.v4.runtime.RecognitionException;

public final class ConsoleErrorListener extends ErrorListenerBase {

    public static final ConsoleErrorListener INSTANCE = new ConsoleErrorListener();

    @Override
    public final void syntaxError(org.antlr.v4.runtime.e recognizer, Object offendingSymbol, int line, int charPositionInLine, String msg, RecognitionException exception) {
        System.err.println(HashCombiner.builderOf("line ", line, ":", charPositionInLine, " ").append(msg).toString());
    }
}
