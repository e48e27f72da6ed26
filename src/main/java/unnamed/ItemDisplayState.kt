package unnamed

data class ItemDisplayState(
    val displayState: DisplayState2 = DisplayState2.DefaultState
    ) {
    /**
     * Blocks only once loaded with a Subscription membership; the default state never blocks.
     */
    fun hasBlockingState(): Boolean {
        return displayState is DisplayState2.LoadedState &&
                displayState.membership is MembershipType.Subscription
    }
}
