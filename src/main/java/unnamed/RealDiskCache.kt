/*
 * Implements DiskCache2 on top of a Journal kept in the given directory and bounded by maxSize.
 * Each entry has two files: index 0 holds metadata and index 1 holds data. Keys are hashed before
 * every journal lookup. Journal editors and snapshots are wrapped in EditorImpl and SnapshotImpl,
 * so callers see only the DiskCache2 types. A committed editor yields a snapshot, and a snapshot
 * can open an editor.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher

class RealDiskCache(
    val maxSize: Long,
    val directory: FileHandle,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher
) : DiskCache2 {

    companion object {
        private const val DATA_FILE_INDEX = 1
        private const val METADATA_FILE_INDEX = 0
        private const val VERSION = 3
        /**
         * Passed to Journal as the number of files per entry, and it matches the two file indices
         * above.
         */
        private const val ENTRY_COUNT = 2
    }

    private val journal = Journal(
        fileSystem, directory,
        cleanupDispatcher, maxSize, VERSION, ENTRY_COUNT
    )

    /**
     * openEditor and openSnapshot both name journal entries by this hash and never by the raw key,
     * so both reach the same entry.
     */
    private fun hashKey(key: String): String {
        return Base64Config.encode(key).digest().asString()
    }

    @Throws(IOException::class)
    override fun openEditor(key: String): DiskCache2.Editor? {
        // A null from the journal stays null instead of being wrapped.
        return journal.edit(hashKey(key))?.let(::EditorImpl)
    }

    @Throws(IOException::class)
    override fun openSnapshot(key: String): DiskCache2.Snapshot? {
        return journal.get(hashKey(key))?.let(::SnapshotImpl)
    }

    private class EditorImpl(private val editor: Journal.Editor) : DiskCache2.Editor {
        @get:Throws(IOException::class)
        override val metadata: FileHandle
            get() = editor.file(METADATA_FILE_INDEX)

        @get:Throws(IOException::class)
        override val data: FileHandle
            get() = editor.file(DATA_FILE_INDEX)

        @Throws(IOException::class)
        override fun commit(): DiskCache2.Snapshot? {
            return editor.commit()?.let(::SnapshotImpl)
        }

        @Throws(IOException::class)
        override fun abort() {
            editor.abort()
        }
    }

    class SnapshotImpl(private val snapshot: Journal.Snapshot) : DiskCache2.Snapshot {
        override val metadata: FileHandle
            get() = snapshot.file(METADATA_FILE_INDEX)

        override val data: FileHandle
            get() = snapshot.file(DATA_FILE_INDEX)

        @Throws(IOException::class)
        override fun edit(): DiskCache2.Editor? {
            return snapshot.edit()?.let(::EditorImpl)
        }

        override fun close() {
            snapshot.close()
        }
    }
}
