package unnamed

/**
 * The item screen's inventory mode, as ItemState.inventoryStatus derives it.
 */
sealed class ItemUiMode {
    data object ReadyUiMode : ItemUiMode()

    data object EmptyUiMode : ItemUiMode()

    data object ErrorUiMode : ItemUiMode()

    data object ClosedUiMode : ItemUiMode()
}
