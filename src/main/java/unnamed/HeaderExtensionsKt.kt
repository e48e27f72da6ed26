package unnamed

/**
 * Appends all the entries of [builder] to this builder.
 *
 * @return the header builder itself.
 */
fun HeadersBuilder.putAll(builder: HeadersBuilder): HeadersBuilder {
    builder.entries().forEach {
        val key = it.key
        val values = it.value

        // Values are appended, not replaced, so a name in both builders keeps its old values
        // followed by the new ones.
        appendAll(key, values)
    }
    return this
}

fun entriesEqual(
    a: Set<Map.Entry<String, List<String>>>,
    b: Set<Map.Entry<String, List<String>>>
): Boolean = a == b

fun entriesHashCode(entries: Set<Map.Entry<String, List<String>>>, seed: Int): Int =
    seed * 31 + entries.hashCode()

fun HeadersMultimap.toList(): List<Pair<String, String>> {
    // One pair per value, e.g. "a" with ["1", "2"] gives ("a", "1") and ("a", "2"); a name with no
    // values gives no pair.
    return entries()
        .flatMap { (name, values) ->
        values.map { name to it }
    }
}
