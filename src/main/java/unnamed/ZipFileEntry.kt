/*
 * Holds the metadata of one zip entry, where -1 marks an unknown numeric field and null marks an
 * absent timestamp. The time getters pick a source in priority order: NTFS filetime first, then
 * extended-timestamp seconds, and, for last-modified only, the DOS date and time last.
 * withExtendedTimes returns an adjusted copy instead of changing the entry.
 */
package unnamed

public class ZipFileEntry(
    public val canonicalPath: FileHandle,
    public val isDirectory: Boolean = false,
    public val comment: String = "",
    public val crc: Long = -1,
    public val compressedSize: Long = -1,
    public val size: Long = -1,
    public val compressionMethod: Int = -1,
    public val offset: Long = -1,
    public val dosLastModifiedAtDate: Int = -1,
    public val dosLastModifiedAtTime: Int = -1,
    public val ntfsLastModifiedAtFiletime: Long? = null,
    public val ntfsLastAccessedAtFiletime: Long? = null,
    public val ntfsCreatedAtFiletime: Long? = null,
    public val extendedLastModifiedAtSeconds: Int? = null,
    public val extendedLastAccessedAtSeconds: Int? = null,
    public val extendedCreatedAtSeconds: Int? = null,
) {
    /**
     * Starts empty and is filled by callers; it is not a constructor parameter.
     */
    public val children: MutableList<FileHandle> = mutableListOf()

    public fun withExtendedTimes(
        extendedLastModifiedAtSeconds: Int?,
        extendedLastAccessedAtSeconds: Int?,
        extendedCreatedAtSeconds: Int?,
    ): ZipFileEntry {
        // The copy keeps every constructor field except the three extended times, but gets its own
        // empty children list, so children added to this entry are not carried over.
        return ZipFileEntry(
            canonicalPath = canonicalPath,
            isDirectory = isDirectory,
            comment = comment,
            crc = crc,
            compressedSize = compressedSize,
            size = size,
            compressionMethod = compressionMethod,
            offset = offset,
            dosLastModifiedAtDate = dosLastModifiedAtDate,
            dosLastModifiedAtTime = dosLastModifiedAtTime,
            ntfsLastModifiedAtFiletime = ntfsLastModifiedAtFiletime,
            ntfsLastAccessedAtFiletime = ntfsLastAccessedAtFiletime,
            ntfsCreatedAtFiletime = ntfsCreatedAtFiletime,
            extendedLastModifiedAtSeconds = extendedLastModifiedAtSeconds,
            extendedLastAccessedAtSeconds = extendedLastAccessedAtSeconds,
            extendedCreatedAtSeconds = extendedCreatedAtSeconds,
        )
    }

    public fun getCreatedMillis(): Long? {
        return if (ntfsCreatedAtFiletime != null) {
            ZipTimeUtils.ntfsToMillis(ntfsCreatedAtFiletime)
        } else {
            // Converting to Long before multiplying keeps large values exact; for example,
            // 2_000_000_000 seconds gives 2_000_000_000_000 ms, which is beyond Int range.
            extendedCreatedAtSeconds?.let { it.toLong() * 1000L }
        }
    }

    public fun getLastAccessedMillis(): Long? {
        return if (ntfsLastAccessedAtFiletime != null) {
            ZipTimeUtils.ntfsToMillis(ntfsLastAccessedAtFiletime)
        } else {
            extendedLastAccessedAtSeconds?.let { it.toLong() * 1000L }
        }
    }

    public fun getLastModifiedMillis(): Long? {
        return if (ntfsLastModifiedAtFiletime != null) {
            ZipTimeUtils.ntfsToMillis(ntfsLastModifiedAtFiletime)
        } else if (extendedLastModifiedAtSeconds != null) {
            extendedLastModifiedAtSeconds.toLong() * 1000L
        } else if (dosLastModifiedAtTime != -1) {
            // Reached only when the DOS time is not -1 and neither of the other two sources is
            // present.
            ZipTimeUtils.dosToMillis(dosLastModifiedAtDate, dosLastModifiedAtTime)
        } else {
            null
        }
    }
}
