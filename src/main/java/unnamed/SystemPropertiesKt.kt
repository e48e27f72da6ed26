/*
 * Returns the prefixed system property as an Int, or default if it is missing, denied or
 * non-numeric.
 */
package unnamed

fun getSystemIntProperty(name: String, default: Int): Int {
    val system = try {
        System.getProperty("io.ktor.utils.io.$name")
    } catch (_: SecurityException) {
        null
    }

    return system?.toIntOrNull() ?: default
}
