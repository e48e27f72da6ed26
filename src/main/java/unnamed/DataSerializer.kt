/*
 * Builds a key from the data's string form and ignores the image options entirely.
 */
package unnamed

class DataSerializer : DataKeyResolver<UriComponents> {
    override fun resolveKey(data: UriComponents, options: ImageOptions): String {
        return "$data"
    }
}
