/*
 * Session and cache settings, each nullable so that any of them can be absent.
 */
package unnamed

data class SessionConfigs(
    val sessionEnabled: Boolean?,
        val sessionSamplingRate: Double?,
        val sessionRestartTimeout: Int?,
        val cacheDuration: Int?,
        val cacheUpdatedTime: Long?
)
