package unnamed

/**
 * Only ErrorState carries data, the exception. All other states are singletons.
 */
sealed class PlayerState {
    data object PrepareState : PlayerState()
    data object BufferingState : PlayerState()
    data object PlayingState : PlayerState()
    data object PlayEndedState : PlayerState()
    data object PausingState : PlayerState()
    data object ReleasedState : PlayerState()
    data class ErrorState(val error: Exception) : PlayerState()
}
