/*
 * Connection that reports whether it handles a continuation and runs blocks in typed transactions.
 */
package frames

import androidx.room.Transactor.SQLiteTransactionType

interface TransactionDelegate : ConnectionHandle {
    fun canHandle(interception: TaskContinuation): Boolean?

    suspend fun runInTransaction(
        type: SQLiteTransactionType,
        transaction: TransactionBlock,
    ): Any?
}
