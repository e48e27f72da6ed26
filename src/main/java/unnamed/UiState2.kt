package unnamed

/**
 * Three payload-free states. Each is a singleton, so checks compare by identity.
 */
sealed class UiState2 {
    object IdleState : UiState2()
    object PendingState : UiState2()
    object DoneState : UiState2()
}
