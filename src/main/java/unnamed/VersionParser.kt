/*
 * Splits a dotted version string into integers, giving an empty list for null or for any part that
 * is not an integer.
 */
package unnamed

object VersionParser {
    fun parse(version: String?): ArrayList<Int> {
        val parts = ArrayList<Int>()
        if (version != null) {
            for (part in version.split(".")) {
                // "1.2.3" gives [1, 2, 3]. Both "1.2a" and "1..2" give an empty list, because one
                // bad part clears everything.
                val value = part.toIntOrNull() ?: run {
                    parts.clear()
                    return parts
                }
                parts.add(value)
            }
        }
        return parts
    }
}
