/*
 * Every name passed in is encoded before it reaches the delegate, so writes and lookups use the
 * same key form. Values read back decode '+' as a space, but names do not. The delegate is the
 * only storage, and isEmpty and clear pass straight through to it.
 */
package unnamed

/**
 * An adapter for [ParametersBuilder].
 *
 * It encodes parameter names and values when they are written and decodes them when they are read.
 */
internal class ParametersBuilderAdapter(val delegate: ParametersBuilder) : ParametersBuilder {
    override fun build(): Parameters {
        // Built from the decoded entries; buildEncodedParameters would encode the stored values a
        // second time.
        val decoded = entries()
        return ParametersBuilder().apply { decoded.forEach { (name, values) -> appendAll(name, values) } }.build()
    }

    /**
     * Read once at construction, so if the delegate's flag changes later, this copy does not
     * follow.
     */
    override val isEncoded: Boolean = delegate.isEncoded

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        // Distinct encoded names that decode to the same text are merged into one entry. The entry
        // keeps first-seen order and all of their values.
        val decoded = LinkedHashMap<String, MutableList<String>>()
        delegate.entries().forEach { (name, values) ->
            decoded.getOrPut(name.decodeUrlQueryComponent()) { mutableListOf() }
                .addAll(values.map { it.decodeUrlQueryComponent(plusIsSpace = true) })
        }
        return decoded.entries
    }

    override fun getAll(name: String): List<String>? {
        return delegate.getAll(name.encodeUrlParameter())
            ?.map { value -> value.decodeUrlQueryComponent(plusIsSpace = true) }
    }

    override fun appendAllValues(stringValues: Headers2) {
        appendAll(delegate, stringValues)
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    override fun names(): Set<String> {
        // Names are decoded without plus-as-space, unlike values, so a '+' in a name stays
        // literal.
        return delegate.names()
            .map { it.decodeUrlQueryComponent() }
            .toSet()
    }

    override fun contains(name: String): Boolean {
        return delegate.contains(name.encodeUrlParameter())
    }

    override fun append(name: String, value: String) {
        delegate.append(name.encodeUrlParameter(), value.encodeUrlParameterValue())
    }

    override fun clear() {
        delegate.clear()
    }

    override fun appendAll(name: String, values: Iterable<String>) {
        delegate.appendAll(name.encodeUrlParameter(), values.map { it.encodeUrlParameterValue() })
    }
}
