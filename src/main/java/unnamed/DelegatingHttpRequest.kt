/*
 * Wraps an existing HttpRequest so that it reports a different call, while attributes, body,
 * coroutine context, method and version are read from the wrapped request on each access.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class DelegatingHttpRequest(override val call: InMemoryResponseBody, private val origin: HttpRequest) :
    HttpRequest {
    override val attributes: ClientConfig
        get() = origin.attributes
    override val body: HeaderProvider2
        get() = origin.body
    override val coroutineContext: CoroutineContext
        get() = origin.coroutineContext
    override val method: ContentTypes
        get() = origin.method
    override val version: HeaderMap
        get() = origin.version
}
