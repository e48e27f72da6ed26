package unnamed

/** Represents an open handle on a file owned by an [ImageSourceType]. */
internal class OpenFileHandle(
  source: ReadableSource?,
  private val fileSystem: ImageSourceType,
  override val metadata: SourceHandle.SessionMetadata
) : SourceHandle {
  private val lock = Object()

  // Starts as the given source; opened from path by secondaryStore() when null.
  private var source: ReadableSource? = source
  private var closed = false

  private var path: BufferSource? = null

  override fun primaryStore(): BufferSource? {
    synchronized(lock) {
      checkNotClosed()
      return this.path
    }
  }

  override fun secondaryStore(): ReadableSource {
    synchronized(lock) {
      checkNotClosed()
      // Opens the source at most once and caches it, so later calls share one instance and close()
      // releases it.
      return source ?: fileSystem.source(path!!).bufferSource().also { source = it }
    }
  }

  override fun close() {
    synchronized(lock) {
      // Set before releasing resources, so later store calls throw even if releasing fails.
      closed = true
      source?.closeQuietly()
      path?.also(fileSystem::closeHandle)
    }
  }

  override val status: ImageSourceType
    get() = fileSystem

  private fun checkNotClosed() {
    check(!closed) { "closed" }
  }
}
