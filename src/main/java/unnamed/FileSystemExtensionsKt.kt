/*
 * Adds directory creation and existence and metadata helpers to FileSystem, built on isDirectory,
 * createDirectory and metadataOrNull.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException

@Throws(IOException::class)
internal fun FileSystem.createDirectories(dir: FileHandle, mustCreate: Boolean) {
    val mustExist = ArrayDeque<FileHandle>()

    var v: FileHandle? = dir
    // Walks up from dir, adding each non-directory path to the front, so parents are created
    // before children; for a/b/c where only a is a directory, the list is a/b then a/b/c.
    while (v != null && !isDirectory(v)) {
        mustExist.addFirst(v)
        v = v.parent()
    }

    // An empty list means dir is already a directory.
    if (mustCreate && mustExist.isEmpty()) {
        throw IOException("$dir already exists.")
    }

    for (f in mustExist) {
        createDirectory(f)
    }
}

@Throws(IOException::class)
public fun FileSystem.exists(path: FileHandle): Boolean {
    return metadataOrNull(path) != null
}

@Throws(IOException::class)
public fun FileSystem.metadata(path: FileHandle): FileMetadata {
    return metadataOrNull(path)
        ?: throw FileNotFoundException("no such file: $path")
}
