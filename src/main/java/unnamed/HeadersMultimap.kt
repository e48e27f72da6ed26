/*
 * Contract for a mutable map from header names to lists of values, with lookup by name, setters,
 * appending, copying from Headers2 and clearing.
 */
package unnamed

interface HeadersMultimap {

    fun getValues(name: String): List<String>?
    fun contains(name: String): Boolean
    fun hasEntries(): Boolean
    fun isEmpty(): Boolean
    fun names(): Set<String>
    fun entries(): Set<Map.Entry<String, List<String>>>

    operator fun set(name: String, values: Iterable<String>)

    fun setAll(stringValues: Headers2)


    fun add(name: String, value: String)

    fun clear()
}
