/*
 * File system operations on java.nio.file: an atomic, replacing move and a metadata lookup.
 * metadataOrNull converts the handle to an NIO path, reads basic attributes without following
 * symbolic links and maps them to FileMetadata. A missing or unreadable path yields null instead
 * of an exception. Move failures are rethrown as java.io exception types.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime
import unnamed.FileHandle.Companion.toFileHandle

internal open class NioFileSystem : FileSystemBase() {
  @Throws(IOException::class)
  override fun atomicMove(source: FileHandle, target: FileHandle) {
    try {
      // ATOMIC_MOVE together with REPLACE_EXISTING overwrites an existing target in one step.
      Files.move(
        source.toNioPath(),
        target.toNioPath(),
        StandardCopyOption.ATOMIC_MOVE,
        StandardCopyOption.REPLACE_EXISTING,
      )
    } catch (e: NoSuchFileException) {
      // Re-throw the failure as a FileNotFoundException.
      throw FileNotFoundException(e.message)
    } catch (e: UnsupportedOperationException) {
      // Files.move throws UnsupportedOperationException for an unsupported copy option; it is
      // rethrown here as an IOException.
      throw IOException("atomic move not supported")
    }
  }

  @Throws(IOException::class)
  override fun metadataOrNull(path: FileHandle): FileMetadata? = toFileMetadata(path.toNioPath())

  override fun toString(): String = "NioSystemFileSystem"

  @Throws(IOException::class)
  fun toFileMetadata(nioPath: Path): FileMetadata? {
    val attributes = try {
      // NOFOLLOW_LINKS makes a symbolic link report its own attributes; the link target is read
      // separately below.
      Files.readAttributes(
        nioPath,
        BasicFileAttributes::class.java,
        LinkOption.NOFOLLOW_LINKS,
      )
    } catch (e: FileSystemException) {
      // Any FileSystemException, including NoSuchFileException, maps to null, which exists reads
      // as absent.
      return null
    }

    return FileMetadata(
      isRegularFile = attributes.isRegularFile,
      isDirectory = attributes.isDirectory,
      symlinkTarget = (if (attributes.isSymbolicLink) Files.readSymbolicLink(nioPath) else null)?.toFileHandle(),
      size = attributes.size(),
      createdAtMillis = attributes.creationTime()?.toEpochMillisOrNull(),
      lastModifiedAtMillis = attributes.lastModifiedTime()?.toEpochMillisOrNull(),
      lastAccessedAtMillis = attributes.lastAccessTime()?.toEpochMillisOrNull(),
    )
  }

  // A time of zero is treated as missing.
  fun FileTime.toEpochMillisOrNull(): Long? = toMillis().takeIf { it != 0L }

}
