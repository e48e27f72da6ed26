/*
 * Two detail levels whose toString returns their snake_case text.
 */
package unnamed

enum class DetailLevel(private val level: String) {
    HIGH_LEVEL("high_level"),
    LOW_LEVEL("low_level");

    override fun toString(): String {
        return level
    }
}
