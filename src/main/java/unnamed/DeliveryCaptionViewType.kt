package unnamed

/**
 * Whether the item screen shows the delivery caption, asks for a selection first, or hides it.
 */
sealed class DeliveryCaptionViewType {
    data object Shown : DeliveryCaptionViewType()

    data object SelectionRequired : DeliveryCaptionViewType()

    data object Hidden : DeliveryCaptionViewType()
}
