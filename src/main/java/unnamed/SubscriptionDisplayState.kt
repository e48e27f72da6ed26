package unnamed

/**
 * How the item screen shows its purchase area: nothing special, a hanpukai (subscription set)
 * item, or an item with a regular/subscription choice and whether the selection supports it.
 */
sealed class SubscriptionDisplayState {
    data object DefaultState : SubscriptionDisplayState()

    data object HanpukaiSubscriptionState : SubscriptionDisplayState()

    data class LoadedState(
        val membership: MembershipType,
        val support: SupportState
    ) : SubscriptionDisplayState()
}
