/*
 * Holds one HTTP request's parts and reads engine capabilities out of the map stored in its
 * attributes under engineCapabilitiesKey.
 */
package unnamed

import kotlinx.coroutines.Job

/**
 * Data of an HTTP request: url, method, headers, body, execution context and attributes.
 */
public class RequestData constructor(
    public val url: Url,
    public val method: HttpMethod,
    public val headers: Headers,
    public val body: Body2,
    public val executionContext: Job,
    public val attributes: Attributes
) {
    /**
     * Empty set when the attributes hold no capability map.
     */
    public val attributeKeys: Set<HttpClientEngineCapability<*>> =
        attributes.getOrNull(engineCapabilitiesKey)?.keys ?: setOf()

    @Suppress("UNCHECKED_CAST")
    public fun <T : Any> getCapabilityOrNull(key: HttpClientEngineCapability<T>): T? {
        // The cast is unchecked under erasure, so a mismatched value fails only where the caller
        // uses it.
        return attributes.getOrNull(engineCapabilitiesKey)?.get(key) as T?
    }

    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
