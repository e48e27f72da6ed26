/*
 * Serves an in-memory ByteBuffer as an image source: fetch wraps the buffer as a buffered source
 * using the options' file system, keeps the buffer as metadata, leaves the MIME type unknown and
 * marks the origin as MEMORY.
 */
package unnamed

import java.nio.ByteBuffer

class ByteBufferFetcher(
    private val data: ByteBuffer,
    private val options: ImageOptions
) : DataFetcher {

    override suspend fun fetch(): FetchOutcome {
        return SourceFetchResult(
            source = createImageSource(
                source = data.asSource().buffer(),
                fileSystem = options.fileSystem,
                metadata = ByteBufferData(data = data)
            ),
            mimeType = null,
            dataSource = DataOrigin.MEMORY
        )
    }

    class Factory : DataFetcher.Factory<ByteBuffer> {

        override fun create(
            data: ByteBuffer,
            options: ImageOptions,
            imageLoader: ImageLoaderService
        ): DataFetcher {
            // The image loader is not used.
            return ByteBufferFetcher(data, options)
        }
    }
}
