/*
 * Maps a type string to a ContentType ignoring case; null or any unrecognized string yields
 * UNKNOWN.
 */
package unnamed

enum class ContentType {
    ITEM,
    VIDEO,
    LAYOUT,
    UNKNOWN;

    companion object {
        fun parse(type: String?): ContentType {
            return when (type?.lowercase()) {
                "item" -> ITEM
                "video" -> VIDEO
                "layout" -> LAYOUT
                else -> UNKNOWN
            }
        }
    }
}
