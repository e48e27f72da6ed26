/*
 * Builds a cache key only for local files when last-modified checking is enabled; every other
 * request gets null.
 */
package unnamed

internal class CacheKeyResolver : DataKeyResolver<UriComponents> {

    override fun resolveKey(data: UriComponents, options: ImageOptions): String? {
        if (data.isLocalFile() && options.isLastModifiedEnabled()) {
            val pathSegment = DataRequestBuilder.buildRequestPath(data)
            if (pathSegment != null) {
                val path = pathSegment.toPath()
                val metadata = options.fileSystem.metadata(path)
                val fileLastModified = metadata.lastModifiedAtMillis

                // A file modified at 1700 ms turns key K into "K-1700", so editing the file
                // changes the key.
                return "$data-$fileLastModified"
            }
        }
        return null
    }
}
