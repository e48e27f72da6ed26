/*
 * Wraps a string so that equality ignores case and the hash comes from the lowercased content,
 * computed once.
 */
package unnamed

internal class CaseInsensitiveString(
    val content: String
) {

    /*
     * Hash of the lowercased content, computed once.
     */
    private val lowerHash = content.lowercase().hashCode()

    override fun equals(other: Any?): Boolean {
        // Any other type gives null here, and the comparison is then false.
        return content.equals((other as? CaseInsensitiveString)?.content, ignoreCase = true)
    }

    override fun hashCode() = lowerHash

    override fun toString() = content
}
