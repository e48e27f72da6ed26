package unnamed

/**
 * Passes Long.MAX_VALUE to limit and returns its result.
 */
public fun AbstractInput.maxValue(): Long {
    return limit(Long.MAX_VALUE)
}
