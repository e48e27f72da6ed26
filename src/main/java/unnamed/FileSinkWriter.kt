/*
 * Writes content to a file path or a buffered sink; closable.
 */
package unnamed

internal interface FileSinkWriter : AutoCloseable {
    suspend fun writeFileTo(fileSystem: FileSystem, path: FileHandle)

    suspend fun writeTo(sink: BufferedByteSink)
}
