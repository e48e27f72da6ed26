package unnamed

class DefaultValues {
    companion object {
        val startTime = GeoTime(0, 0)
        val endTime = GeoTime(23, 59)

        /**
         * The getter runs on every read and always returns HIGH.
         */
        val defaultPriority: Priority
            get() {
                return Priority.HIGH
            }
    }
}
