package unnamed

/**
 * Three payload-free states. Each is a singleton, so checks compare by identity.
 */
sealed class PointBadgeState {
    object IdleState : PointBadgeState()
    object PendingState : PointBadgeState()
    object DoneState : PointBadgeState()
}
