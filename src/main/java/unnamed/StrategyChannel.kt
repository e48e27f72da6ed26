/*
 * Channel contract for sending string payloads and for adding, removing and clearing batching
 * settings.
 */
package unnamed

internal interface StrategyChannel {
    fun send(
        payload: String,
    )

    fun addStrategy(strategy: BatchingSettings)

    fun clear()

    fun removeStrategy(strategy: BatchingSettings)
}
