/*
 * Turns empty ActionParams parts into null, so hasNoParts can check all five parts with plain null
 * tests.
 */
package unnamed

fun ActionParams?.clearEmptyParts(): ActionParams? {
    this?.first = this?.first?.ifEmpty { null }
    this?.second = this?.second?.ifEmpty { null }
    this?.fifth = this?.fifth?.ifEmpty { null }
    this?.fourth = this?.fourth?.ifEmpty { null }
    this?.third = this?.third?.ifEmpty { null }

    return this
}

fun ActionParams?.hasNoParts(): Boolean {
    // A null receiver also counts as having no parts, because every safe call yields null.
    return this?.first == null && this?.second == null && this?.fifth == null && this?.fourth == null && this?.third == null
}
