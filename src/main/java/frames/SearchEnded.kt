/*
 * A PDF search ended with no match.
 */
package frames

object SearchEnded : SealedResult()
