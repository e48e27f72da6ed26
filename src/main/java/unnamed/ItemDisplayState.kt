/*
 * Holds a subscription display state and reports blocking only when it is loaded with a
 * Subscription membership.
 */
package unnamed

data class ItemDisplayState(
    val displayState: SubscriptionDisplayState = SubscriptionDisplayState.DefaultState
    ) {
    fun hasBlockingState(): Boolean {
        return displayState is SubscriptionDisplayState.LoadedState &&
                displayState.membership is MembershipType.Subscription
    }
}
