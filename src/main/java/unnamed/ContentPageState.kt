package unnamed

/**
 * The shop content page's store state: the shop info of the last response and the bookmark
 * footer's status. Each part starts empty, so ContentPageState() is the store's initial state.
 */
data class ContentPageState(
    val shopInfoState: ShopInfoState = ShopInfoState(),
    val bookmarkState: BookmarkState = BookmarkState(),
) : StoreState
