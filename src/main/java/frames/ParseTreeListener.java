/*
 * Callback interface for walking a parse tree: one call per terminal node, plus one call on
 * entering and one on leaving every rule node.
 */
package frames;

public interface ParseTreeListener
{
	void visitTerminal(ParseTreeTerminal node);
	void enterEveryRule(ParserRuleNode ctx);
	void exitEveryRule(ParserRuleNode ctx);
}
