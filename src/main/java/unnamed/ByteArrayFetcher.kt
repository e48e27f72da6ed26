/*
 * Turns an in-memory byte array into an image source: the bytes are written into a buffer, wrapped
 * with the options' file system and reported with no MIME type as coming from memory.
 */
package unnamed

internal class ByteArrayFetcher(
    private val data: ByteArray,
    private val options: ImageOptions
) : Fetcher {

    override suspend fun fetch(): FetchResult? {
        val source = Buffer().apply { write(data) }.let { buffer ->
            createFromBuffer(buffer, options.fileSystem)
        }
        return SourceFetchResult(
            source = source,
            mimeType = null,
            dataSource = DataSource.MEMORY
        )
    }

    class Factory : Fetcher.Factory<ByteArray> {
        override fun create(
            data: ByteArray,
            options: ImageOptions,
            imageLoader: ImageLoader2
        ): Fetcher = ByteArrayFetcher(data, options)
    }
}
