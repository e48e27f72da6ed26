package jp.co.valvilio.ichiba.bff

import com.valvilio.ecma.openapi.ichiba.models.BasketWrapperResponse
import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionResponse
import com.valvilio.ecma.openapi.ichiba.models.DeliveryStatusV2Response
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse
import com.valvilio.ecma.openapi.ichiba.models.GenreTopResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationResponse
import com.valvilio.ecma.openapi.ichiba.models.ProductSearchResponse
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3APIResponse
import com.valvilio.ecma.openapi.ichiba.models.ReviewListResponse
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedResponse
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response
import io.reactivex.Single
import jp.co.valvilio.api.IchibaTokenAuth
import jp.co.valvilio.api.RequestTokenType
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.bookmark.item.add.BookmarkItemAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.delete.BookmarkItemDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.add.BookmarkItemListAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.delete.BookmarkItemListDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.get.BookmarkItemListGetResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.list.update.BookmarkItemListUpdateResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.add.BookmarkItemMemoAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.item.move.BookmarkItemMoveResponse
import jp.co.valvilio.ichiba.bff.bookmark.shop.add.BookmarkShopAddResponse
import jp.co.valvilio.ichiba.bff.bookmark.shop.delete.BookmarkShopDeleteResponse
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShopListResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.add.BrowsingHistoryAddResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.bff.browsinghistory.shop.BrowsingHistoryShopListResponse
import jp.co.valvilio.ichiba.bff.home.HomeScreenResponse
import jp.co.valvilio.ichiba.bff.itemx.ItemDetailResponse
import jp.co.valvilio.ichiba.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit service of the BFF endpoints for the Dagger 2 screens (NetworkModule creates it on the
 * "bff" Retrofit, whose call adapter gives RxJava Singles). Paths are BFFEndPoints' entries, sent
 * as written; every call carries the RAE token (IchibaTokenAuth, read by the network module's
 * call adapter).
 */
interface BffApi {

    @POST(BFFEndPoints.URL_HOME_SCREEN)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getHomeScreenData(@Body body: BFFRequest): Single<HomeScreenResponse>

    @POST(BFFEndPoints.URL_ITEM_SCREEN)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getItemDetailData(@Body body: BFFRequest): Single<ItemDetailResponse>

    @POST(BFFEndPoints.URL_MEMBER_POINTS_INFO)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getMemberInfo(@Body body: BFFRequest): Single<MemberInfoResponse>

    @POST(BFFEndPoints.URL_MAINTENANCE_INFO)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getMaintenanceInfo(@Body body: BFFRequest): Single<MaintenanceInfoResponse>

    @POST(BFFEndPoints.URL_ITEM_RANKING)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getItemRanking(@Body body: BFFRequest): Single<RankingItemResponse>

    @POST(BFFEndPoints.URL_REVIEW_LIST)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getReviewList(@Body body: BFFRequest): Single<ReviewListResponse>

    @POST(BFFEndPoints.URL_ROOM_FEED)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getRoomFeed(@Body body: BFFRequest): Single<RoomFeedResponse>

    @POST(BFFEndPoints.URL_GENRE_TOP)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getGenreTop(@Body body: BFFRequest): Single<GenreTopResponse>

    @POST(BFFEndPoints.URL_GENRE_SEARCH)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getGenreSearch(@Body body: BFFRequest): Single<GenreSearchResponse>

    @POST(BFFEndPoints.URL_SHIPPING_DETAILS)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getShippingDetails(@Body body: BFFRequest): Single<ShippingDetailsV2Response>

    @POST(BFFEndPoints.URL_COUPON_ACQUISITION)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun couponAcquisition(@Body body: BFFRequest): Single<CouponAcquisitionResponse>

    @POST(BFFEndPoints.URL_SHOP_TOP_SCREEN)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun shopTop(@Body body: BFFRequest): Single<ShopTopResponse>

    @POST(BFFEndPoints.URL_PURCHASE_HISTORY)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getPurchaseHistory(@Body body: BFFRequest): Single<PurchaseHistoryV3APIResponse>

    @POST(BFFEndPoints.URL_DELIVERY_STATUS)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getDeliveryStatus(@Body body: BFFRequest): Single<DeliveryStatusV2Response>

    @POST(BFFEndPoints.URL_PRODUCT_SEARCH)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getProductSearchList(@Body body: BFFRequest): Single<ProductSearchResponse>

    @POST(BFFEndPoints.URL_ITEM_RECOMMENDATION)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getItemRecommendation(@Body body: BFFRequest): Single<ItemRecommendationResponse>

    @POST(BFFEndPoints.URL_BENEFIT_CALCULATION)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getBenefitCalculation(@Body body: BFFRequest): Single<ResponseBody>

    @POST(BFFEndPoints.URL_ITEM_BOOKMARK_LIST)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getItemBookmark(@Body body: BFFRequest): Single<BookmarkItemListResponse>

    @POST(BFFEndPoints.URL_ITEM_BOOKMARK_ADD)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun addItemBookmark(@Body body: BFFRequest): Single<BookmarkItemAddResponse>

    @POST(BFFEndPoints.URL_ITEM_BOOKMARK_DELETE)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun deleteItemBookmark(@Body body: BFFRequest): Single<BookmarkItemDeleteResponse>

    @POST(BFFEndPoints.URL_ITEM_BOOKMARK_LIST_MOVE)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun moveItemBookmark(@Body body: BFFRequest): Single<BookmarkItemMoveResponse>

    @POST(BFFEndPoints.URL_ITEM_BOOKMARK_GET_LIST)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getItemBookmarkList(@Body body: BFFRequest): Single<BookmarkItemListGetResponse>

    @POST(BFFEndPoints.URL_ITEM_BOOKMARK_LIST_ADD)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun addItemBookmarkList(@Body body: BFFRequest): Single<BookmarkItemListAddResponse>

    @POST(BFFEndPoints.URL_ITEM_BOOKMARK_LIST_UPDATE)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun updateItemBookmarkList(@Body body: BFFRequest): Single<BookmarkItemListUpdateResponse>

    @POST(BFFEndPoints.URL_ITEM_BOOKMARK_LIST_DELETE)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun deleteItemBookmarkList(@Body body: BFFRequest): Single<BookmarkItemListDeleteResponse>

    @POST(BFFEndPoints.URL_ITEM_BOOKMARK_MEMO_ADD)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun addItemBookmarkMemo(@Body body: BFFRequest): Single<BookmarkItemMemoAddResponse>

    @POST(BFFEndPoints.URL_ITEM_BOOKMARK_MEMO_DELETE)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun deleteItemBookmarkMemo(@Body body: BFFRequest): Single<BookmarkItemMemoDeleteResponse>

    @POST(BFFEndPoints.URL_SHOP_BOOKMARK_LIST)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getShopBookmark(@Body body: BFFRequest): Single<BookmarkShopListResponse>

    @POST(BFFEndPoints.URL_SHOP_BOOKMARK_ADD)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun addShopBookmark(@Body body: BFFRequest): Single<BookmarkShopAddResponse>

    @POST(BFFEndPoints.URL_SHOP_BOOKMARK_DELETE)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun deleteShopBookmark(@Body body: BFFRequest): Single<BookmarkShopDeleteResponse>

    @POST(BFFEndPoints.URL_ITEM_BROWSING_HISTORY_LIST)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getItemBrowsingHistory(@Body body: BFFRequest): Single<BrowsingHistoryItemListResponse>

    @POST(BFFEndPoints.URL_ITEM_BROWSING_HISTORY_ADD)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun addBrowsingHistory(@Body body: BFFRequest): Single<BrowsingHistoryAddResponse>

    @POST(BFFEndPoints.URL_ITEM_BROWSING_HISTORY_DELETE)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun deleteBrowsingHistory(@Body body: BFFRequest): Single<BrowsingHistoryDeleteResponse>

    @POST(BFFEndPoints.URL_SHOP_BROWSING_HISTORY_LIST)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getShopBrowsingHistory(@Body body: BFFRequest): Single<BrowsingHistoryShopListResponse>

    @POST(BFFEndPoints.URL_DYNAMIC_SEARCH)
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun getDynamicSearch(
        @Header("Rp-Cookie") rpCookie: String?,
        @Header("dispCid-Cookie") dispCidCookie: String?,
        @Body body: BFFRequest
    ): Single<DynamicSearchResponse>

    /**
     * The cart endpoint comes from the caller (the item screen's add-to-cart setting).
     */
    @POST
    @IchibaTokenAuth(RequestTokenType.RAE_TOKEN)
    fun addToCart(@Body body: BFFRequest, @Url endPoint: String): Single<BasketWrapperResponse>
}
