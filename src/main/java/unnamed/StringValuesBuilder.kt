package unnamed

/**
 * Builder for [StringValues]
 */
open class StringValuesBuilder(private val caseInsensitiveName: Boolean, size: Int) : HeadersMultimap {

    /**
     * size only sets the initial capacity of the LinkedHashMap; it is ignored when names are
     * case-insensitive.
     */
    val values: MutableMap<String, MutableList<String>> =
        if (caseInsensitiveName) createMap() else LinkedHashMap(size)

    final override fun getIsCaseInsensitive(): Boolean = caseInsensitiveName
    override fun getValues(name: String): List<String>? = values[name]

    /**
     * Appends all values associated with specified [name].
     */
    override fun appendValues(name: String, values: Iterable<String>) {
        val list = getOrCreateValues(name)
        // Values are checked one at a time. If one is rejected, the earlier ones stay appended and
        // the list for name already exists.
        for (value in values) {
            validateValue(value)
            list.add(value)
        }
    }

    /**
     * Appends all values from the specified [stringValues].
     */
    override fun appendAll(stringValues: StringValues) {
        stringValues.forEach { name, values ->
            appendValues(name, values)
        }
    }

    /**
     * Appends a single [value] to the list of values associated with [name].
     */
    override fun append(name: String, value: String) {
        validateValue(value)
        getOrCreateValues(name).add(value)
    }

    /**
     * Returns an existing values lists associated with [name] or creates a new one
     * and puts it into values map.
     */
    fun getOrCreateValues(name: String): MutableList<String> {
        val list = values[name]
        if (list != null) return list

        // The name is validated only when its list is first created, so a name already present is
        // never checked again. If validateName throws, nothing is added to the map.
        return ArrayList<String>().apply {
            validateName(name)
            values[name] = this
        }
    }

    open fun validateName(name: String) {}

    open fun validateValue(value: String) {}


    /**
     * Retrieves the first element of an optional list
     * associated with the [name].
     */
    open fun getFirst(name: String): String? = getValues(name)?.firstOrNull()

    /**
     * Get all entries.
     *
     * @return immutable set of all mappings in the headers.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> {
        return ReadOnlyEntries.wrap(values.entries)
    }

    /**
     * Gets all known names [String].
     *
     * @return set of all names in the headers.
     */
    override fun names(): Set<String> {
        // Returns the map's own key set rather than a copy, so it reflects later changes.
        return values.keys
    }

    /**
     * Checks if this headers map has no entries.
     *
     * @returns true if has no entries.
     */
    override fun isEmpty(): Boolean {
        return values.isEmpty()
    }

    /**
     * Checks if the specified [name] key is present in the headers map.
     *
     * @returns true if the key is present in the headers.
     */
    override operator fun contains(name: String): Boolean {
        return values.contains(name)
    }

    /**
     * Removes all particular [name]' values for the key in the headers.
     */
    open fun remove(name: String) {
        values.remove(name)
    }

    /**
     * Removes all entries from this headers.
     */
    override fun clear() {
        values.clear()
    }


    /**
     * Overrides values for the specified [name] to have only single value which is [value].
     * It doesn't append, it overrides given values.
     */
    open operator fun set(name: String, value: String) {
        // The value is validated before the list is cleared, so a rejected value leaves the old
        // values in place.
        validateValue(value)
        val list = getOrCreateValues(name)
        list.clear()
        list.add(value)
    }

}
