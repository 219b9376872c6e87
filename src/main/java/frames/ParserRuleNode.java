/*
 * A rule node of a parse tree, which a ParseTreeListener enters and leaves.
 */
package frames;

public interface ParserRuleNode {
}
