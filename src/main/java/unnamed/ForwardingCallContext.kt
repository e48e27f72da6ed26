/*
 * An HttpRequest that carries its own call but reads config, headers, header map, coroutine
 * context and method from the origin request on every access, so it always reports whatever origin
 * currently returns.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public class ForwardingCallContext(public override val call: HttpCall2, origin: HttpRequest) : HttpRequest {
    private val origin: HttpRequest = origin

    public override val config: ClientConfig
        get() = origin.config

    public override val headers: HeaderProvider2
        get() = origin.headers

    public override val headerMap: HeaderMap
        get() = origin.headerMap

    public override val coroutineContext: CoroutineContext
        get() = origin.coroutineContext

    public override val method: ContentTypes
        get() = origin.method
}
