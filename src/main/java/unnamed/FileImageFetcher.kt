/*
 * Loads images from file URIs: the factory returns null for any other URI, and fetch opens the
 * path through the options' file system, guessing the MIME type from the file extension.
 */
package unnamed

class FileImageFetcher(
    private val uri: UriComponents,
    private val options: ImageOptions
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // A URI without a file path throws IllegalStateException.
        val path = FilePath.of(uri.filePath() ?: error("filePath == null"))
        return SourceFetchResult(
            source = createSource(path, options.fileSystem),
            mimeType = MimeTypeResolver.getMimeTypeFromExtension(path.extension),
            dataSource = ImageDataSource.DISK
        )
    }

    class FileImageFetcherFactory : Fetcher.Factory<UriComponents> {
        override fun create(data: UriComponents, options: ImageOptions, imageLoader: ImageLoader): Fetcher? {
            if (!data.isFileUri()) return null
            return FileImageFetcher(data, options)
        }
    }
}
