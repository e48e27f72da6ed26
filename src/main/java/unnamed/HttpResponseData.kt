package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Represents response raw data, body being an opaque instance
 * as well as original request time information
 */
public class HttpResponseData internal constructor(
    public val statusCode: HttpStatusCode,
    public val requestTime: DateTimeInfo,
    public val headers: HeaderProvider2,
    public val version: HttpProtocolVersion2,
    public val body: Any,
    public val callContext: CoroutineContext
) {
    /**
     * Evaluated once when the instance is built, not on each access.
     */
    public val completable: DateTimeInfo =
        createCompletable()

    /**
     * Only the status code is printed, keeping headers and body out of the text.
     */
    override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}
