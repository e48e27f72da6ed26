package unnamed

class UriComponents(
    val data: String?,
    val separator: String?,
    val scheme: String?,
    val authority: String?,
    val path: String?,
    val query: String?,
    val fragment: String?
) {
    // Equality, hashing and text form depend only on the raw data string.
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is UriComponents -> false
            else -> other.data == data
        }

    override fun hashCode(): Int {
        // A null data hashes to 0, matching equals, where two null data values compare equal.
        return data.hashCode()
    }

    override fun toString(): String {
        // A null data gives the text "null".
        return data.toString()
    }
}
