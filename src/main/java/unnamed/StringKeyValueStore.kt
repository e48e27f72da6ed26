/*
 * Store of string values keyed by strings, with removal, clearing and key listing.
 */
package unnamed

interface StringKeyValueStore {
    fun put(key: String, value: String)
    operator fun get(key: String): String?
    fun clear()
    fun remove(key: String)
    val keys: Set<String>

    companion object
}
