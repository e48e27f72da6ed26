package unnamed

/**
 * UI flags of the top feed: whether the login dialog and the concierge are still to be opened,
 * and whether the concierge is enabled.
 */
data class TopItemState(
    val isPendingLoginOpen: Boolean = false,
    val isPendingUcOpen: Boolean = false,
    val isUcEnabled: Boolean = true
) {
    companion object {
        fun initial() = TopItemState()
    }
}
