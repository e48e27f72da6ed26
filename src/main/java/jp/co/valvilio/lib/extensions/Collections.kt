package jp.co.valvilio.lib.extensions

/**
 * Returns a list of all elements that are not null, empty, or blank (if trimElement is true).
 *
 * If `trimElement` is `true`, elements are trimmed of leading and trailing whitespace before filtering.
 * If a trimmed element is already blank, it's filtered out.
 */
fun Iterable<String?>.filterNotNullAndNotEmpty(trimElement: Boolean = false): List<String> {
    // Example [null, "", " ", " a "] gives [" ", " a "] without trim and ["a"] with trim.
    return filterNotNull().mapNotNull { element ->
        if (trimElement.not()) {
            if (element.isNullOrEmpty()) return@mapNotNull null
            element
        } else {
            if (element.isNullOrEmpty() || element.trim().isBlank()) return@mapNotNull null
            element.trim()
        }
    }
}

/**
 * Check if the collection has at least one not-null element
 */
fun <E, T : Collection<E>?> T.hasElement(): Boolean {
    // A null collection or one holding only nulls gives false.
    return this?.filterNotNull()?.isNotEmpty() ?: false
}

/**
 * Swap element in index-1 with element in index-2 and return mutable list
 * multiple swap will result to swap the element twice, which means that there will be no different
 */
fun <T> MutableList<T>.swap(
    index1: Int, index2: Int
): MutableList<T> {
    // Swaps in place and returns the same list; equal indices change nothing, and an index out of
    // range throws.
    val tmp = this[index1]
    this[index1] = this[index2]
    this[index2] = tmp
    return this
}

/**
 * The block runs only for a non-null, non-empty collection.
 */
fun <E, T : Collection<E>?> T.takeIfNotNullOrEmpty(block: (T) -> Unit) {
    if (this.isNullOrEmpty().not()) {
        block.invoke(this!!)
    }
}
