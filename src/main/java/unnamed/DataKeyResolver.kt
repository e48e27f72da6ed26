package unnamed

/**
 * Resolves a key for data of type [T].
 */
interface DataKeyResolver<T> {
    /**
     * Resolve a key for the given [data] and [options].
     */
    fun resolveKey(data: T, options: ImageOptions): String
}
