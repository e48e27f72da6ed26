/*
 * Collects the mock objects into one list so consumers can go through every endpoint mock via the
 * ApiMock interface.
 */
package jp.co.valvilio.api.mocks

object AllMocks {
    /**
     * listOf preserves the order written here. Building the list touches each object, so all their
     * response builders are created the first time AllMocks is accessed.
     */
    val mocks: List<ApiMock> = listOf(
        AddBrowsingHistoryMocks, AddItemBookmarkMocks, AddItemBookmarkListMocks, AddItemBookmarkMemoMocks,
        AddShopBookmarksMocks, BasketWrapperMocks, BuyAgainMocks, ChatStatusMocks, DeleteBrowsingHistoryMocks,
        DeleteItemBookmarkMocks, DeleteItemBookmarkListMocks, DeleteItemBookmarkMemoMocks, DeleteShopBookmarksMocks,
        GenreSearch12Mocks, GetHomeScreenResponseMocks, GetListItemBookmarksMocks, GetMemberInformationMocks,
        GetReviewListMocks, GetShippingDetailsMocks, InshopRankingMocks, ItemScreenv112Mocks,
        ListBrowsingHistoryMocks, ListItemBookmarksMocks, ListItemBookmarksAsGetMocks, ListItemShopBrowsingHistoryMocks,
        ListShopBookmarksMocks, MoveItemBookmarkMocks, PackageTrackingMocks, ProductSearch20170821Mocks,
        PurchaseHistoryMocks, RoomFeedMocks, SearchDynamicMocks, ShopRecommendationMocks, SpuPointRateMocks,
        TagSearchMocks, UpdateItemBookmarkListMocks
    )
}
