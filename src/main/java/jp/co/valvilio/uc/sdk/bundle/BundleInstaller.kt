/*
 * Unpacks a bundle zip into a sibling ".tmp" directory, checks the result, then swaps it into the
 * bundle directory supplied by the version manager and records the version. Extraction runs on the
 * IO dispatcher and caps both the entry count and the total uncompressed bytes while copying. Any
 * exception during install becomes an unsuccessful UpdateResult after the temp directory is
 * removed, so callers get a result instead of a throw. A copy of the last installed zip is kept in
 * a "zips" folder beside the bundle directory.
 */
package jp.co.valvilio.uc.sdk.bundle

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import jp.co.valvilio.uc.sdk.util.UCLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BundleInstaller(private val versionManager: BundleVersionManager) {

    /**
     * Success, with the final directory, is returned only after extraction, validation, the rename
     * and the version file have all completed.
     */
    suspend fun extractBundle(zipFile: File, version: String, bundleName: String): UpdateResult =
        withContext(Dispatchers.IO) {
            // A missing path or a directory fails here, before any temp directory is created.
            if (!zipFile.exists() || !zipFile.isFile) {
                return@withContext UpdateResult(false, error = "Zip file does not exist: ${zipFile.absolutePath}")
            }

            val destinationDir = versionManager.getBundleDirectory()
            // The temp directory shares the destination's parent, e.g. ".../bundle" gives
            // ".../bundle.tmp", so the final move is a rename within one directory.
            val tempDir = File(destinationDir.parent, "${destinationDir.name}.tmp")

            try {
                UCLog.info("Installing bundle from ${zipFile.absolutePath} to ${tempDir.absolutePath}")

                // Leftovers from an earlier interrupted install are cleared so stale files cannot
                // end up in the new bundle.
                if (tempDir.exists()) {
                    tempDir.deleteRecursively()
                }
                tempDir.mkdirs()

                var fileCount = 0
                var totalBytes = 0L
                // Limits are 1000 entries and 100 * 1024 * 1024 = 104,857,600 bytes summed over
                // all extracted files.
                val maxFileCount = 1000
                val maxTotalSize = 100 * 1024 * 1024L

                ZipInputStream(FileInputStream(zipFile)).use { zis ->
                    var entry: ZipEntry?
                    while (zis.nextEntry.also { entry = it } != null) {
                        // Counted before the name check, so skipped entries and directory entries
                        // also count toward the limit.
                        fileCount++
                        if (fileCount > maxFileCount) {
                            throw SecurityException("Too many files in bundle (limit: $maxFileCount)")
                        }

                        val fileName = entry!!.name
                        // Reject entries that could escape the temp directory
                        if (fileName.contains("..") || fileName.startsWith("/") || fileName.contains("\\")) {
                            // A skipped entry does not abort the install; extraction moves on to
                            // the next entry.
                            UCLog.error("Skipping potentially unsafe entry: $fileName", null)
                            continue
                        }

                        val entryFile = File(tempDir, fileName)
                        if (entry!!.isDirectory) {
                            entryFile.mkdirs()
                        } else {
                            entryFile.parentFile?.mkdirs()
                            FileOutputStream(entryFile).use { fos ->
                                val buffer = ByteArray(8192)
                                var bytesRead: Int
                                var entryBytes = 0L

                                // The byte totals come from bytes actually read; the size recorded
                                // in the entry header is never consulted.
                                while (zis.read(buffer).also { bytesRead = it } != -1) {
                                    entryBytes += bytesRead
                                    totalBytes += bytesRead

                                    // Throwing here closes the partly written file via use, and
                                    // the catch then deletes the whole temp directory.
                                    if (totalBytes > maxTotalSize) {
                                        throw SecurityException("Bundle too large (limit: ${maxTotalSize / 1024 / 1024}MB)")
                                    }

                                    fos.write(buffer, 0, bytesRead)
                                }
                                UCLog.info("Extracted: $fileName ($entryBytes bytes)")
                            }
                        }
                        zis.closeEntry()
                    }
                }

                // Only checks that at least one regular file exists; file contents are not
                // inspected.
                val validation = validateExtractedBundle(tempDir)
                if (!validation.isValid) {
                    throw IllegalStateException("Bundle validation failed: ${validation.error}")
                }

                // The previous bundle is deleted before the rename, so between these steps no
                // installed bundle exists.
                if (destinationDir.exists()) {
                    destinationDir.deleteRecursively()
                }

                if (!tempDir.renameTo(destinationDir)) {
                    throw IOException("Failed to move temp directory to final location")
                }

                // Written only after the new directory is in place.
                versionManager.createVersionFile(version)

                // The kept copy is named after bundleName, e.g. "<bundleName>.zip"; its failures
                // are only logged and do not change the success result.
                keepZipForDebugging(zipFile, bundleName)

                UCLog.info("Bundle installation completed successfully. Files: $fileCount, Size: ${totalBytes / 1024}KB")
                return@withContext UpdateResult(true, destinationDir)
            } catch (e: SecurityException) {
                val error = "Security error during bundle installation: ${e.message}"
                UCLog.error(error, e)
                cleanupTempDirectory(tempDir)
                return@withContext UpdateResult(false, error = error)
            } catch (e: Exception) {
                val error = "Error during bundle installation: ${e.message}"
                UCLog.error(error, e)
                cleanupTempDirectory(tempDir)
                return@withContext UpdateResult(false, error = error)
            }
        }

    /**
     * Directories alone do not count, so a zip holding only directory entries fails as empty.
     */
    private fun validateExtractedBundle(bundleDir: File): ValidationResult {
        if (!bundleDir.exists() || !bundleDir.isDirectory) {
            return ValidationResult("Bundle directory does not exist")
        }

        val files = bundleDir.walkTopDown()
            .filter { it.isFile }
            .map { it.relativeTo(bundleDir).path }
            .toList()

        if (files.isEmpty()) {
            return ValidationResult("Bundle directory is empty")
        }

        UCLog.info("Bundle validation: ${files.size} files found")
        return ValidationResult()
    }

    /**
     * Returns false without walking the tree when hasDownloadedBundle reports no bundle.
     */
    suspend fun validateCurrentBundle(): Boolean = withContext(Dispatchers.IO) {
        val bundleDir = versionManager.getBundleDirectory()
        if (!versionManager.hasDownloadedBundle()) return@withContext false
        val validation = validateExtractedBundle(bundleDir)
        if (!validation.isValid) {
            UCLog.error("Current bundle validation failed: ${validation.error}", null)
            return@withContext false
        }
        true
    }

    /**
     * Deletion errors are logged and swallowed so cleanup never replaces the error being reported.
     */
    private fun cleanupTempDirectory(tempDir: File) {
        try {
            if (tempDir.exists()) {
                tempDir.deleteRecursively()
                UCLog.info("Cleaned up temp directory: ${tempDir.absolutePath}")
            }
        } catch (e: Exception) {
            UCLog.error("Failed to clean up temp directory: ${tempDir.absolutePath}", e)
        }
    }

    private fun keepZipForDebugging(zipFile: File, version: String) {
        try {
            val bundlesDir = versionManager.getBundleDirectory().parentFile
            val zipsDir = File(bundlesDir, "zips")
            zipsDir.mkdirs()

            // Every existing .zip here is deleted first, so only the newest copy remains; other
            // files are left alone.
            zipsDir.listFiles()?.forEach { file ->
                if (file.isFile && file.name.endsWith(".zip")) {
                    file.delete()
                    UCLog.info("Cleaned up old zip file: ${file.name}")
                }
            }

            val debugZipFile = File(zipsDir, "$version.zip")
            zipFile.copyTo(debugZipFile, overwrite = true)
            UCLog.info("Kept latest zip file for debugging: ${debugZipFile.absolutePath}")
        } catch (e: Exception) {
            UCLog.error("Failed to keep zip file for debugging", e)
        }
    }

    /**
     * bundleDirectory is set only on success and error only on failure.
     */
    data class UpdateResult(
        val isSuccessful: Boolean,
        val bundleDirectory: File? = null,
        val error: String? = null
    )

    /**
     * The no-argument constructor means valid; the String constructor means invalid with that
     * message.
     */
    private data class ValidationResult(val isValid: Boolean, val error: String? = null) {
        constructor() : this(true, null)
        constructor(error: String) : this(false, error)
    }
}
