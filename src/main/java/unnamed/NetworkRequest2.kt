/*
 * Holds a request's URL, method, headers and optional body, with value equality over all four
 * fields.
 */
package unnamed

class NetworkRequest2(
    val url: String,
    val method: String,
    val headers: NetworkHeaders,
    val body: NetworkRequestBody?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkRequest2) return false
        if (url != other.url) return false
        if (method != other.method) return false
        if (headers != other.headers) return false
        if (body != other.body) return false
        return true
    }

    /**
     * Fields are combined with factor 31 and a null body counts as 0, so requests that are equal
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "NetworkRequest(url=$url, method=$method, headers=$headers, body=$body)"
}
