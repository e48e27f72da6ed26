package unnamed

/**
 * Only Error carries data, the exception. All other states are singletons.
 */
sealed class PlayerState {
    data object Prepare : PlayerState()
    data object Buffering : PlayerState()
    data object Playing : PlayerState()
    data object PlayEnded : PlayerState()
    data object Pausing : PlayerState()
    data object Released : PlayerState()
    data class Error(val error: Exception) : PlayerState()
}
