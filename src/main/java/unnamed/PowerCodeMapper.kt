package unnamed

object PowerCodeMapper {
    // Any priority without its own code falls back to 100.
    fun toPowerCode(priority: Int): Int {
        // Priorities are matched by their numeric value, not by enum identity.
        return when (priority) {
            Priority.NO_POWER.value -> 105
            Priority.LOW.value -> 104
            Priority.BALANCED.value -> 102
            else -> 100
        }
    }
}
