package com.valvilio.android.ads.core.http

import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet

/**
 * Immutable key/value pairs for HTTP headers.
 * Provide by [Builder].
 */
class Header(builder: Builder) {

    val keysAndValues: Array<String>

    init {
        // Copied into a new array, so later changes to the builder do not affect this header.
        keysAndValues = builder.keysAndValues.toTypedArray()
    }

    /**
     * Returns the last value associated with key [key],
     * or null if there is no such header.
     */
    operator fun get(key: String) = get(keysAndValues, key)

    /**
     * Returns the key at [index].
     */
    fun key(index: Int): String {
        // index is a pair index, not an array index; out of range throws.
        return keysAndValues[index * 2]
    }

    /**
     * Returns a sorted set of all of key
     */
    fun keys(): Set<String> {
        // Case-insensitive, so "Accept" and "accept" count as one key and the first spelling is
        // kept.
        val result = TreeSet(String.CASE_INSENSITIVE_ORDER)
        val size = size()
        for (i in 0 until size) {
            result.add(key(i))
        }
        return Collections.unmodifiableSet(result)
    }

    /**
     * Use to reuse unchanging properties on source Header
     */
    fun newBuilder(): Builder = Builder().apply {
        // Copies the pairs, so edits to the returned builder never reach this header.
        Collections.addAll(this.keysAndValues, *this@Header.keysAndValues)
    }

    /**
     * Returns the number of pairs contained in this header.
     */
    fun size(): Int {
        return keysAndValues.size / 2
    }

    /**
     * Returns map of header String map.
     */
    fun toMap(): Map<String, String> {
        val result = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
        val size = size()
        for (i in 0 until size) {
            // Locale.US keeps lowercasing independent of the device locale. A repeated key just
            // rewrites the same entry with the same joined value.
            val key = key(i).lowercase(Locale.US)
            val values = values(key)
            val sb = StringBuilder()
            for (k in values.indices) {
                sb.append(values[k])
                if (k != values.size - 1) {
                    // All values for a key are joined, e.g. "a" and "b" become "a; b".
                    sb.append("; ")
                }
            }
            result[key] = sb.toString().takeIf { it.isNotEmpty() } ?: ""
        }
        return result
    }

    /**
     * Returns map of header List map.
     */
    fun toMultimap(): Map<String, List<String>> {
        val result = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
        val size = size()
        for (i in 0 until size) {
            val key = key(i).lowercase(Locale.US)

            // Values for every casing of a key collect in one list, in insertion order.
            var values: MutableList<String>? = result[key]
            if (values == null) {
                values = mutableListOf()
                result[key] = values
            }
            values.add(value(i))
        }
        return result
    }

    /**
     * Returns the value at [index].
     */
    fun value(index: Int): String {
        return keysAndValues[index * 2 + 1]
    }

    /**
     * Returns an immutable key [key] value.
     */
    fun values(key: String): List<String> {
        var result: MutableList<String>? = null
        for (i in 0 until size()) {
            if (key.equals(key(i), ignoreCase = true)) {
                if (result == null) {
                    result = mutableListOf()
                }
                result.add(value(i))
            }
        }
        return if (result != null) {
            Collections.unmodifiableList(result)
        } else {
            emptyList()
        }
    }

    class Builder {
        val keysAndValues = ArrayList<String>()

        /**
         * Adds a header [value] with the specified name [key].
         */
        fun add(key: String, value: String?) = apply {
            // A null value is ignored and no pair is added.
            value?.let {
                checkKeyAndValue(key, it)
                addStack(key, it)
            }
        }

        /**
         * Add a set that consists of a key/value pair for HTTP headers.
         */
        fun add(map: Map<String, String>) = apply {
            for (entry in map.entries) {
                add(key = entry.key, value = entry.value)
            }
        }

        private fun addStack(key: String, value: String) = apply {
            keysAndValues.add(key)
            // Only the value is trimmed, and only after it has been checked; the key is stored as
            // given.
            keysAndValues.add(value.trim())
        }

        /**
         * Checks that the given key and value are allowed in an HTTP header.
         */
        private fun checkKeyAndValue(key: String, value: String) {
            if (key.isEmpty()) throw IllegalArgumentException("key is empty")

            // Key chars must be visible ASCII, 0x21 to 0x7e; a space is rejected.
            key.forEachIndexed { index, c ->
                if (c.code <= 0x20 || c.code >= 0x7f) {
                    throw IllegalArgumentException(
                        format(
                            "Unexpected char %#04x at %d in header name: %s", c.code, index, key
                        )
                    )
                }
            }
            // Value chars may be tab or 0x20 to 0x7e, so CR and LF are rejected.
            value.forEachIndexed { index, c ->
                if ((c.code <= 0x1f && c != '\t') || c.code >= 0x7f) {
                    throw IllegalArgumentException(
                        format(
                            "Unexpected char %#04x at %d in %s value: %s", c.code, index, key, value
                        )
                    )
                }
            }
        }

        private fun format(format: String, vararg args: Any?): String {
            return String.format(Locale.US, format, *args)
        }

        /**
         * Builds a [Header] from the added pairs.
         */
        fun build(): Header {
            return Header(this)
        }

        /**
         * Check that `key` is already named
         */
        fun contain(key: String): Boolean {
            return (get(key) != null)
        }

        /**
         * Get the last value associated with specified `key` or null.
         */
        operator fun get(key: String): String? {
            // Scans from the end, so the most recently added pair wins.
            for (i in keysAndValues.size - 2 downTo 0 step 2) {
                if (key.equals(keysAndValues[i], ignoreCase = true)) {
                    return keysAndValues[i + 1]
                }
            }
            return null
        }

        /**
         * Remove name-pair from header.
         */
        fun remove(key: String) {
            // Runs only when at least one pair is held and the list length is even.
            if ((keysAndValues.size - 2) >= 0 && (keysAndValues.size % 2 == 0)) {
                // Walks downward, so removing a pair does not shift pairs not yet visited. Every
                // matching pair is removed.
                for (i in keysAndValues.size - 2 downTo 0 step 2) {
                    if (key.equals(keysAndValues[i], ignoreCase = true)) {
                        // Removes the key, then the value that moved into its place.
                        keysAndValues.removeAt(i)
                        keysAndValues.removeAt(i)
                    }
                }
            }
        }

        /**
         * Set the header [value] which keeps the relation between header name and value.
         */
        operator fun set(key: String, value: String?) = apply {
            value?.let {
                checkKeyAndValue(key, it)
                // Removing first leaves exactly one pair for the key after the add.
                remove(key)
                addStack(key, it)
            }
        }

        /**
         * Counts strings, not pairs, unlike Header.size(); two pairs give 4.
         */
        fun size(): Int {
            return keysAndValues.size
        }
    }

    companion object {
        /**
         * Returns the last value associated with key.
         */
        private operator fun get(keysAndValues: Array<String>, key: String): String? {
            for (i in keysAndValues.size - 2 downTo 0 step 2) {
                if (key.equals(keysAndValues[i], ignoreCase = true)) {
                    return keysAndValues[i + 1]
                }
            }

            return null
        }
    }
}
