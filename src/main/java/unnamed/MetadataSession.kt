/*
 * Declares a closeable session exposing two stores, its metadata and a file-system status.
 */
package unnamed

interface MetadataSession : AutoCloseable {
    val primaryStore: FileHandle

    val secondaryStore: ByteSource

    val metadata: SessionMetadata

    val status: FileSystem

    abstract class SessionMetadata
}
