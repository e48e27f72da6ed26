/*
 * Executes a NetworkRequest through a Call.Factory and passes the converted response to a block.
 */
package unnamed

import kotlin.io.use
import kotlin.jvm.JvmInline

@JvmInline
value class CallFactoryNetworkClient(val callFactory: Call.Factory) : RequestExecutor {
  override suspend fun <T> execute(
    request: NetworkRequest,
    block: suspend (CachedResponse) -> T
  ): T {
    val httpRequest = request.buildOutcome()
    val call = callFactory.newCall(httpRequest)
    // use closes the response once block returns or throws.
    return call.awaitResponse().use { response ->
      block(response.toCallResponse())
    }
  }
}
