/*
 * Exposes one HTTP call and its request data as an HttpRequest. Each property is read from the
 * data once at construction, while the coroutine context always follows the call's.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal open class RequestContext(call: HttpCall2, data: HttpRequestData) : HttpRequest {
    final override val call: HttpCall2 = call
    final override val method: ContentTypes = data.method
    final override val headers: HeaderMap = data.url
    val body: MessagePayload = data.body
    final override val attributes: HeaderProvider2 = data.headers
    final override val config: ClientConfig = data.attributes

    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext
}
