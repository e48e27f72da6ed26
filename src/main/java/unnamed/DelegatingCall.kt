/*
 * Wraps an existing response but substitutes the given request and headers, while every other
 * property is forwarded to origin.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class DelegatingCall(
    override val request: HttpCall2,
    override val headers: ContentChannel,
    private val origin: HttpResponse2
) : HttpResponse2() {
    /**
     * The coroutine context is copied once at construction, whereas the other properties read
     * origin on each access.
     */
    override val coroutineContext: CoroutineContext = origin.coroutineContext
    override val headerProvider: HeaderProvider2<*> get() = origin.headerProvider
    override val content: DateTimeInfo? get() = origin.content
    override val body: DateTimeInfo? get() = origin.body
    override val status: ResponseStatus get() = origin.status
    override val version: HttpProtocolVersion2 get() = origin.version
}
