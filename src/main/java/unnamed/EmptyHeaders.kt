/*
 * Singleton HeaderProvider2 whose entries and names are always empty sets and whose getValues
 * returns null for every name. forEach and get defer to the interface's default implementations.
 * It is deprecated at error level in favour of Headers.Empty.
 */
package unnamed

/**
 * A headers instance that has no headers and returns null values.
 */
@Suppress("DEPRECATION")
@Deprecated(
    message = "Empty headers is internal",
    replaceWith = ReplaceWith("Headers.Empty"),
    level = DeprecationLevel.ERROR,
)
object EmptyHeaders : HeaderProvider2 {

    override val entries: Set<Map.Entry<String, List<String>>>
        get() = setOf()

    override fun hasEntries(): Boolean = true

    override fun getValues(name: String): List<String>? = null

    override fun forEach(action: (name: String, values: List<String>) -> Unit) =
        super.forEach(action)

    override fun get(name: String): String? = super.get(name)

    override fun names(): Set<String> = setOf()

    override fun toString(): String = "Headers $entries"
}
