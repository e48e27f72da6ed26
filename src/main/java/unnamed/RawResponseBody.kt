/*
 * Returns the content type string, length and source it was given, passing the type to Nv0.b only
 * when it is non-null.
 */
package unnamed

class RawResponseBody(
    private val contentTypeString: String?,
    private val contentLength: Long,
    private val source: ai
) : JZ0() {
    override fun e(): Nv0? {
        return contentTypeString?.let { Nv0.b(it) }
    }

    override fun d(): Long {
        return contentLength
    }

    override fun c2(): ai {
        return source
    }
}
