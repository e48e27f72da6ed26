package unnamed

/**
 * How the item screen shows its purchase area: nothing special, a hanpukai (subscription set)
 * item, or an item with a regular/subscription choice and whether the selection supports it.
 */
sealed class DisplayState2 {
    data object DefaultState : DisplayState2()

    data object HanpukaiSubscriptionState : DisplayState2()

    data class LoadedState(
        val membership: MembershipType,
        val support: SupportState
    ) : DisplayState2()
}
