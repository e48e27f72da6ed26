/*
 * Single-method predicate that decides whether a MIME type is accepted, with shared instances that
 * reject everything, accept everything, or accept four image types.
 */
package unnamed

public fun interface MimeTypeFilter {
    public fun accepts(mimeType: String?, source: ai): Boolean

    public companion object {
        @JvmField
        public val rejectAll: MimeTypeFilter = MimeTypeFilter { _, _ -> false }
        @JvmField
        public val acceptImageMime: MimeTypeFilter =
            MimeTypeFilter { mimeType, _ -> isImageMimeType(mimeType) }
        @JvmField
        public val acceptAll: MimeTypeFilter = MimeTypeFilter { _, _ -> true }

        /**
         * Matching is exact and case-sensitive, so null, "image/png" or "IMAGE/JPEG" are all
         * rejected.
         */
        private fun isImageMimeType(mimeType: String?): Boolean =
            mimeType == "image/jpeg" ||
                    mimeType == "image/webp" ||
                    mimeType == "image/heic" ||
                    mimeType == "image/heif"
    }
}
