/*
 * Keeps header names mapped to lists of values and answers lookups, iteration and equality from
 * that one map, built at construction. Each incoming list is copied into a new mutable list, so
 * later changes to the caller's lists do not show here. Equality and the hash both include
 * caseInsensitiveName, which other Headers expose through hasEntries.
 */
package unnamed

open class HttpHeaders(
    val caseInsensitiveName: Boolean,
    values: Map<String, List<String>>,
) : Headers {
    val values: Map<String, List<String>> =
        if (caseInsensitiveName) {
            createMap()
        } else {
            // linkedMapOf keeps names in insertion order for forEach and names().
            linkedMapOf<String, List<String>>()
        }.also { headers ->
            values.forEach {
                headers[it.key] = it.value.toMutableList()
            }
        }

    fun valuesOf(name: String): List<String>? = values[name]

    override fun forEach(body: (String, List<String>) -> Unit) {
        for ((key, value) in values) {
            body(key, value)
        }
    }
    override fun isEmpty(): Boolean = values.isEmpty()
    override val entries: Set<Map.Entry<String, List<String>>>
        get() = values.entries.wrap()
    final override fun hasEntries(): Boolean = caseInsensitiveName
    /**
     * Only the first value is returned; a name with an empty list gives null.
     */
    override fun get(name: String): String? = valuesOf(name)?.firstOrNull()
    override fun getValues(name: String): List<String>? = valuesOf(name)
    override fun names(): Set<String> = values.keys.wrap()

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is Headers -> false
            caseInsensitiveName != other.hasEntries() -> false
            else -> entriesEquals(entries, other.entries)
        }
    }

    override fun hashCode(): Int = entriesHashCode(entries, caseInsensitiveName.hashCode() * 31)
}
