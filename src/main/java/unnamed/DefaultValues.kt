/*
 * Shared defaults: start and end GeoTime values and a priority, read through the companion.
 */
package unnamed

class DefaultValues {
    companion object {
        val startTime = GeoTime(0u, 0u)
        val endTime = GeoTime(23u, 59u)

        val defaultPriority: Priority
            get() {
                return Priority.HIGH
            }
    }
}
