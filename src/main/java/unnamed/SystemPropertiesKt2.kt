/*
 * Reads a prefixed int system property, returning the default if it is absent, access is denied or
 * it is not an integer.
 */
package unnamed

fun getIntOrDefault(
    name: String,
    default: Int
): Int {
    val propName = "io.ktor.utils.io.$name"

    val value = try {
        System.getProperty(propName)
    } catch (e: SecurityException) {
        null
    } ?: return default

    val int = value.toIntOrNull() ?: return default

    return int
}
