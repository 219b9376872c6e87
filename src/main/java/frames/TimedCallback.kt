/*
 * Suspending countdown callbacks: periodic remaining-time ticks and a final timeout.
 */
package frames

interface TimedCallback {
    suspend fun onTick(timeRemaining: Long)

    suspend fun onTimeout(interval: Long)
}
