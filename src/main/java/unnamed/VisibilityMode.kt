/*
 * Two visibility modes whose toString gives lowercase text rather than the constant name.
 */
package unnamed

enum class VisibilityMode(private val value: String) {
    ALWAYS("always"),
    NEVER("never");

    override fun toString(): String = value
}
