/*
 * Builds a MetadataSession either from a raw source as an OpenFileHandle or from a file handle as
 * a FileDataSource, passing every argument straight through.
 */
package unnamed

fun createFromSource(
    source: RawSource,
    fileSystem: FileSystem,
    metadata: MetadataSession.SessionMetadata? = null
): MetadataSession {
    return OpenFileHandle(source, fileSystem, metadata)
}

fun createFromFile(
    file: FileHandle,
    fileSystem: FileSystem,
    diskCacheKey: String? = null,
    closeable: AutoCloseable? = null,
    metadata: MetadataSession.SessionMetadata? = null
): MetadataSession {
    return FileDataSource(file, fileSystem, diskCacheKey, closeable, metadata)
}
