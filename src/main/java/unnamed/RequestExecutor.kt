/*
 * Runs a request and returns what block computes from its CachedResponse.
 */
package unnamed

internal interface RequestExecutor {
  suspend fun <T> execute(
    request: NetworkRequest2,
    block: suspend CachedResponse.() -> T
  ): T
}
