/*
 * The session settings kept as JSON in the settings store (SessionConfigSerializer reads and
 * writes them): whether sessions are on, their sampling rate and timeout, and how long the
 * fetched values stay fresh. A field that was never fetched is null.
 */
package frames

import kotlinx.serialization.Serializable

@Serializable
data class SessionConfig(
    val sessionsEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDurationSeconds: Int?,
    val cacheUpdatedTimeSeconds: Long?,
)
