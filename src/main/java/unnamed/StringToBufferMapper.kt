/*
 * Converts a string through toUriComponents; options are ignored.
 */
package unnamed

internal class StringToBufferMapper : DataMapper<String, UriComponents> {
    override fun map(data: String, options: ImageOptions): UriComponents {
        return data.toUriComponents()
    }
}
