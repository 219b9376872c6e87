/*
 * The PDF opened and its book is ready to show.
 */
package frames

object OpenReady : SealedResult()
