/*
 * The coroutine scope that work on a book's file (its download or copy) and the ad requests run in.
 */
package frames

typealias AdContext = kotlinx.coroutines.CoroutineScope
