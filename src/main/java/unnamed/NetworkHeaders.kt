/*
 * Holds immutable headers under lowercase keys, each key mapping to its values in insertion order.
 * Instances come from Builder, and toBuilder copies them back into a builder for changes. Every
 * lookup and write lowercases the key, so differently cased names share one entry.
 */
package unnamed

data class NetworkHeaders private constructor(
    private val data: Map<String, List<String>>
) {
    companion object {
        @JvmField
        val EMPTY = Builder().build()
    }

    fun asMap(): Map<String, List<String>> = data

    /**
     * Returns the last value for the key, or null when the key is absent.
     */
    fun getLastValue(key: String): String? = data[key.lowercase()]?.lastOrNull()

    class Builder private constructor(
        private val data: MutableMap<String, MutableList<String>>
    ) {
        constructor() : this(mutableMapOf())

        fun add(
            key: String,
            value: String
        ): Builder {
            // Appends to any existing values, whereas set and setAll replace the whole list.
            data.getOrPut(key.lowercase()) { mutableListOf() }.add(value)
            return this
        }
        fun build(): NetworkHeaders {
            // toList copies each list, so later builder edits do not reach the built headers.
            return NetworkHeaders(this.data.mapValues { it.value.toList() })
        }

        fun set(
            key: String,
            value: String
        ): Builder {
            return data
                .also { it[key.lowercase()] = mutableListOf(value) }
                .let { this }
        }

        fun setAll(
            key: String,
            values: List<String>
        ): Builder {
            return also { this.data[key.lowercase()] = values.toMutableList() }
        }

        // Keys are kept as stored because they are already lowercase, and each list is copied so
        // edits leave the source unchanged.
        internal constructor(headers: NetworkHeaders) : this(mutableMapOf()) {
            headers.data.forEach { (key, value) ->
                data[key] = value.toMutableList()
            }
        }
    }

    internal fun toBuilder(): Builder {
        return Builder(this)
    }
}
