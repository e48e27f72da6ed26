package unnamed

/**
 * The shop content page's store state: the content, shop info, shop status, layouts and topics of
 * the last response, the member's info and the bookmark footer's status. Each part starts empty,
 * so ContentPageState() is the store's initial state.
 */
data class ContentPageState(
    val content: ContentInfoState = ContentInfoState(),
    val shopInfoState: ShopInfoState = ShopInfoState(),
    val shopStatusState: ShopStatusInfoState = ShopStatusInfoState(),
    val layoutsState: LayoutsInfoMapper = LayoutsInfoMapper(),
    val topics: ContentPagePickupTopicState = ContentPagePickupTopicState(),
    val memberInfo: MemberInfoState = MemberInfoState(),
    val bookmarkState: BookmarkState = BookmarkState(),
) : StoreState
