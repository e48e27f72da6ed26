package unnamed

// Any priority without its own code falls back to 100.
fun toPowerCode(priority: Int): Int {
    // Priorities are matched by their numeric value, not by enum identity.
    return when (priority) {
        LocationPriority.NO_POWER.value -> 105
        LocationPriority.LOW.value -> 104
        LocationPriority.BALANCED.value -> 102
        else -> 100
    }
}
