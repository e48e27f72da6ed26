package unnamed

data class ItemDisplayState(
    val displayState: DisplayState = DisplayState.DefaultState
    ) {
    /**
     * Blocks only once loaded with a Subscription membership; the default state never blocks.
     */
    fun hasBlockingState(): Boolean {
        return displayState is DisplayState.LoadedState &&
                displayState.membershipType is MembershipType.Subscription
    }
}
