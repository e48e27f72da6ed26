package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A disk cache whose entries are opened by key, either for reading or for editing.
 */
public interface DiskCache2 {

  public val fileSystem: FileSystem

  /**
   * Opens a snapshot of the entry associated with the given [key].
   */
  @Throws(IOException::class)
  public fun openSnapshot(key: String): Snapshot?

  /**
   * Opens an editor for the entry associated with the given [key].
   */
  @Throws(IOException::class)
  public fun openEditor(key: String): Editor?

  /**
   * A read handle for a cache entry.
   */
  public interface Snapshot : AutoCloseable {

    /**
     * Returns a file handle for the data associated with the cache entry.
     */
    public fun getData(): FileHandle
    // Metadata is optional, so callers must handle null; data is always returned.
    public fun getMetadata(): FileHandle?

    @Throws(IOException::class)
    public fun edit(): Editor?
  }

  /**
   * A write handle for a cache entry that allows overwriting the data
   * associated with that entry.
   */
  public interface Editor {

    /**
     * Returns a file handle for the data associated with the cache entry.
     */
    @Throws(IOException::class)
    public fun getData(): FileHandle

    @Throws(IOException::class)
    public fun getMetadata(): FileHandle?

    @Throws(IOException::class)
    public fun commit(): Snapshot?

    @Throws(IOException::class)
    public fun abort()
  }

  public class Builder {

    public var directory: FileHandle? = null

    public var fileSystem: FileSystem = DefaultFileSystems.system()

    public var dispatcher: CoroutineDispatcher = ioDispatcher

    /**
     * Size in bytes used by the disk cache when [sizeRatio] is not positive.
     */
    public var fixedSize: Long = 0L

    /**
     * When positive, the cache size is this fraction of the size reported for the directory,
     * clamped between [minSize] and [maxSize].
     */
    public var sizeRatio: Double = 0.02 // 2%

    /**
     * The minimum size in bytes that the cache can use on disk when using the dynamic sizing
     * algorithm.
     */
    public var minSize: Long = 10 * 1024 * 1024L // 10mb

    /**
     * The maximum size in bytes that the cache can use on disk when using the dynamic size
     * algorithm.
     */
    public var maxSize: Long = 250 * 1024 * 1024L // 250mb

    public fun directory(directory: FileHandle): Builder = apply {
      this.directory = directory
    }

    public fun build(): DiskCache2 {
      // build throws IllegalStateException unless directory has been set first.
      val directory = checkNotNull(directory) { "directory == null" }
      val realSize =
        when {
          // Example with the 2% ratio: a 1 GB total gives about 20 MB, and a 100 MB total gives 2
          // MB, which is raised to the 10 MB minSize.
          sizeRatio > 0.0 ->
            try {
              (sizeRatio * DirectorySizes.totalSize(fileSystem, directory))
                .toLong()
                .coerceIn(minSize, maxSize)
            } catch (e: Exception) {
              // Any failure while sizing falls back to minSize, not fixedSize. This includes
              // minSize exceeding maxSize, which makes coerceIn throw.
              minSize
            }
          else -> fixedSize
        }
      // The computed size is always passed as maxSize, whichever branch produced it.
      return RealDiskCache(
        maxSize = realSize,
        directory = directory,
        fileSystem = fileSystem,
        cleanupDispatcher = dispatcher
      )
    }
  }
}
