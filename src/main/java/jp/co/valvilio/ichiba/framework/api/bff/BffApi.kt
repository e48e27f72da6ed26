/*
 * Declares the Retrofit service for the BFF endpoints. Each method maps to one POST path, resolved
 * against the base URL of the Retrofit instance that builds this interface, and sends a BFFRequest
 * as the body. It returns a Call typed to that endpoint's response model, and that Call does
 * nothing until the caller executes or enqueues it. A Call runs only once, so a retry needs
 * clone(). Every method also carries AuthToken and Gson, and most carry RequiredScope with a
 * single scope name. The interface holds no state of its own.
 */
package jp.co.valvilio.ichiba.framework.api.bff

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedItemLinkResponse
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperResponse
import jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo.RakumaWidgetInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedResponse
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete.BookmarkItemDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.BookmarkItemListResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add.BookmarkItemListAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete.BookmarkItemListDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get.BookmarkItemListGetResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update.BookmarkItemListUpdateResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add.BookmarkItemMemoAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete.BookmarkItemMemoDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move.BookmarkItemMoveResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add.BookmarkShopAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete.BookmarkShopDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.get.BookmarkShopListResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.add.BrowsingHistoryAddResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.delete.BrowsingHistoryDeleteResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListResponse
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list.BrowsingHistoryShopListResponse
import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition.CouponAcquisitionResponse
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusResponse
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryResponse
import jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen.FeedScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.GalleryScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilteredItemsResponse
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopResponse
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationResponse
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.maintenanceinfo.MaintenanceInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.bff.notifier.click.NotifierClickResponse
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierGetResponse
import jp.co.valvilio.ichiba.framework.api.bff.notifier.open.NotifierOpenResponse
import jp.co.valvilio.ichiba.framework.api.bff.productsearch.ProductSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryResponse
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.framework.api.bff.refcart.RefCartResponse
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetails.ShippingDetailsResponse
import jp.co.valvilio.ichiba.framework.api.bff.variantdetails.VariantDetailsResponse
import jp.co.valvilio.ichiba.framework.api.scope.RequiredScope
import jp.co.valvilio.ichiba.framework.network.retrofit.AuthToken
import jp.co.valvilio.ichiba.framework.network.retrofit.AuthTokenType
import jp.co.valvilio.lib.network.retrofit.converter.annotation.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Method names do not always follow the path: getShop posts to shoptopscreen and
 * getAffiliatedItemLink to affiliateshortlink, so find an endpoint by its path string. Each path
 * is resolved exactly as written. The trailing slash that some paths have and others lack is sent
 * as is, and the version segment picks which response shape the server returns.
 */
interface BffApi {

    /**
     * Home, item, variant details, gallery and feed all share the screen_api scope. The decoded
     * model must match the version in the path, here v5.
     */
    @POST("homescreen/get/v5/")
    @RequiredScope(scope = ["screen_api"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getHomeScreen(@Body body: BFFRequest): Call<HomeScreenResponse>

    @POST("itemscreen/get/v16")
    @RequiredScope(scope = ["screen_api"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getItemScreen(@Body body: BFFRequest): Call<ItemScreenResponse>

    @POST("variantdetails/get/v5")
    @RequiredScope(scope = ["screen_api"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getVariantDetails(@Body body: BFFRequest): Call<VariantDetailsResponse>

    @POST("itemrecommendation/get/v2")
    @RequiredScope(scope = ["itemRcm"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getItemRecommendation(@Body body: BFFRequest): Call<ItemRecommendationResponse>

    /**
     * This is the only method whose AuthToken lists two token types, RAE_TOKEN and CART_KEY. It is
     * also the only one that takes a caller-built header map, whose entries Retrofit adds as
     * request headers next to the JSON body.
     */
    @POST("refcart/get/v1")
    @RequiredScope(scope = ["rfCrt"])
    @AuthToken(AuthTokenType.RAE_TOKEN, AuthTokenType.CART_KEY)
    @Gson
    fun refreshCart(@Body body: BFFRequest, @HeaderMap headers: Map<String, @JvmSuppressWildcards String?>): Call<RefCartResponse>

    @POST("review/list/v3")
    @RequiredScope(scope = ["review_read"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getReviewList(@Body body: BFFRequest): Call<ReviewListResponse>

    /**
     * The POST annotation has no path here, so the caller passes the endpoint in url on every
     * call. Retrofit resolves it against the base URL: a relative value stays on the BFF host,
     * while an absolute URL replaces the host entirely.
     */
    @POST
    @RequiredScope(scope = ["ichibashop_basket"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun addToCart(@Url url: String, @Body body: BFFRequest): Call<BasketWrapperResponse>

    @POST("purchasehistory/get/v5")
    @RequiredScope(scope = ["purchase_history_read"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getPurchaseHistory(@Body body: BFFRequest): Call<PurchaseHistoryResponse>

    /**
     * Two versions of shipping details coexist. This one posts to v3 and decodes into the local
     * ShippingDetailsResponse. getShippingDetailsV2 posts to v2 and decodes into the model from
     * the openapi models package. Callers choose a version by the response type they handle.
     */
    @POST("shippingdetails/get/v3")
    @RequiredScope(scope = ["ichiba_shipping"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getShippingDetails(@Body body: BFFRequest): Call<ShippingDetailsResponse>

    @POST("shippingdetails/get/v2")
    @RequiredScope(scope = ["ichiba_shipping"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getShippingDetailsV2(@Body body: BFFRequest): Call<ShippingDetailsV2Response>

    @POST("deliverystatus/get/v2")
    @RequiredScope(scope = ["package_tracking_read"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getDeliveryStatus(@Body body: BFFRequest): Call<DeliveryStatusResponse>

    /**
     * This returns the raw ResponseBody. Retrofit handles that type itself instead of using the
     * JSON converter, so the caller parses the body and must close it to release the connection.
     * getShopPreview, getContentPage and getContentPagePreview work the same way.
     */
    @POST("shoptopscreen/get/v2")
    @RequiredScope(scope = ["shop_top"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getShop(@Body body: BFFRequest): Call<ResponseBody>

    /**
     * This preview has its own scope, shptp_preview. Its jwt is non-null, so the jwt query
     * parameter is always appended, even when empty. The other preview methods take String?, and
     * Retrofit leaves the parameter out when it is null.
     */
    @POST("shoptoppreview/get/v2")
    @RequiredScope(scope = ["shptp_preview"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getShopPreview(
        @Body body: BFFRequest,
        @Query ("jwt") jwt: String
    ): Call<ResponseBody>

    /**
     * Among the shop endpoints, only getShopPreview uses a scope other than shop_top.
     */
    @POST("shopfreepage/get/v1")
    @RequiredScope(scope = ["shop_top"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getContentPage(@Body body: BFFRequest): Call<ResponseBody>

    @POST("shopfreepagepreview/get/v1")
    @RequiredScope(scope = ["shop_top"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getContentPagePreview(
        @Body body: BFFRequest,
        @Query ("jwt") jwt: String?
    ): Call<ResponseBody>

    /**
     * Unlike the shop pages, the filtered item list is decoded from JSON into
     * FilteredItemsResponse, and its preview below decodes into the same type.
     */
    @POST("filtereditemlist/get/v1")
    @RequiredScope(scope = ["shop_top"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getFilteredItems(@Body body: BFFRequest): Call<FilteredItemsResponse>

    @POST("filtereditemlistpreview/get/v1/")
    @RequiredScope(scope = ["shop_top"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getFilteredItemsPreview(
        @Body body: BFFRequest,
        @Query("jwt") jwt: String?
    ): Call<FilteredItemsResponse>

    /**
     * Member info, ranking, maintenance, gallery and the bookmark and history paths end in a
     * slash. Keep that slash when changing a version, since the server sees the path exactly as
     * written.
     */
    @POST("memberpointinfo/get/v3/")
    @RequiredScope(scope = ["ichiba_memberinfo_read"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getMemberInfo(@Body body: BFFRequest): Call<MemberInfoResponse>

    @POST("itemranking/get/v3/")
    @RequiredScope(scope = ["ichibashop_item_ranking"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getItemRanking(@Body body: BFFRequest): Call<RankingItemResponse>

    @POST("maintenanceinfo/get/v1/")
    @RequiredScope(scope = ["ichibashop_maintenance"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getMaintenanceInfo(@Body body: BFFRequest): Call<MaintenanceInfoResponse>

    @POST("gallery/get/v1/")
    @RequiredScope(scope = ["screen_api"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getGalleryScreen(@Body body: BFFRequest): Call<GalleryScreenResponse>

    @POST("feed/get/v1")
    @RequiredScope(scope = ["screen_api"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getFeed(@Body body: BFFRequest): Call<FeedScreenResponse>

    @POST("shopbookmark/list/v1/")
    @RequiredScope(scope = ["ichiba_bookmark_read"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getShopBookmark(@Body body: BFFRequest): Call<BookmarkShopListResponse>

    @POST("shopbookmark/add/v1/")
    @RequiredScope(scope = ["ichiba_bookmark_update"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun addShopBookmark(@Body body: BFFRequest): Call<BookmarkShopAddResponse>

    @POST("shopbookmark/delete/v1/")
    @RequiredScope(scope = ["ichiba_bookmark_update"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun deleteShopBookmark(@Body body: BFFRequest): Call<BookmarkShopDeleteResponse>

    /**
     * Two item bookmark groups share the itembookmark prefix. List, add and delete here use the
     * favoritebookmark scopes. From getItemBookmarkList onward, the named-list, memo and move
     * operations use the ichiba_itembookmark scopes instead.
     */
    @POST("itembookmark/list/v2/")
    @RequiredScope(scope = ["favoritebookmark_read"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getItemBookmark(@Body body: BFFRequest): Call<BookmarkItemListResponse>

    @POST("itembookmark/add/v1/")
    @RequiredScope(scope = ["favoritebookmark_update"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun addItemBookmark(@Body body: BFFRequest): Call<BookmarkItemAddResponse>

    @POST("itembookmark/delete/v1/")
    @RequiredScope(scope = ["favoritebookmark_update"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun deleteItemBookmark(@Body body: BFFRequest): Call<BookmarkItemDeleteResponse>

    @POST("itembookmark/getlist/v1/")
    @RequiredScope(scope = ["ichiba_itembookmark_read"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getItemBookmarkList(@Body body: BFFRequest): Call<BookmarkItemListGetResponse>

    @POST("itembookmark/addlist/v1/")
    @RequiredScope(scope = ["ichiba_itembookmark_update"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun addItemBookmarkList(@Body body: BFFRequest): Call<BookmarkItemListAddResponse>

    @POST("itembookmark/updatelist/v1/")
    @RequiredScope(scope = ["ichiba_itembookmark_update"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun updateItemBookmarkList(@Body body: BFFRequest): Call<BookmarkItemListUpdateResponse>

    @POST("itembookmark/deletelist/v1/")
    @RequiredScope(scope = ["ichiba_itembookmark_update"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun deleteItemBookmarkList(@Body body: BFFRequest): Call<BookmarkItemListDeleteResponse>

    @POST("itembookmark/addmemo/v1/")
    @RequiredScope(scope = ["ichiba_itembookmark_update"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun addItemBookmarkMemo(@Body body: BFFRequest): Call<BookmarkItemMemoAddResponse>

    @POST("itembookmark/deletememo/v1/")
    @RequiredScope(scope = ["ichiba_itembookmark_update"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun deleteItemBookmarkMemo(@Body body: BFFRequest): Call<BookmarkItemMemoDeleteResponse>

    @POST("itembookmark/move/v1/")
    @RequiredScope(scope = ["ichiba_itembookmark_update"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun moveItemBookmark(@Body body: BFFRequest): Call<BookmarkItemMoveResponse>

    /**
     * Item history is v2 under browsinghistory. Shop history lives under the separate
     * shopbrowsinghistory path at v1 with its own scope. Add and delete below act on
     * browsinghistory, each with a distinct scope.
     */
    @POST("browsinghistory/list/v2/")
    @RequiredScope(scope = ["browsing_history_read"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getItemBrowsingHistory(@Body body: BFFRequest): Call<BrowsingHistoryItemListResponse>

    @POST("shopbrowsinghistory/list/v1/")
    @RequiredScope(scope = ["ichiba_shop_browsinghistory"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getShopBrowsingHistory(@Body body: BFFRequest): Call<BrowsingHistoryShopListResponse>

    @POST("discovery/get/v1")
    @RequiredScope(scope = ["discovery"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getDiscovery(@Body body: BFFRequest): Call<DiscoveryResponse>

    @POST("browsinghistory/add/v1/")
    @RequiredScope(scope = ["browsing_history_add"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun addBrowsingHistory(@Body body: BFFRequest): Call<BrowsingHistoryAddResponse>

    @POST("browsinghistory/delete/v1/")
    @RequiredScope(scope = ["browsing_history_delete"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun deleteBrowsingHistory(@Body body: BFFRequest): Call<BrowsingHistoryDeleteResponse>

    /**
     * The three headers are supplied per call. Retrofit omits any header whose value is null,
     * whereas an empty string is still sent as an empty header value.
     */
    @POST("dynamic/search/v1")
    @RequiredScope(scope = ["ichiba_searchdynamic"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getDynamicSearch(
        @Header("Rp-Cookie") rpCookie: String?,
        @Header("dispCid-Cookie") dispCidCookie: String?,
        @Header("x-fake-time") deviceFakeTime: String?,
        @Body body: BFFRequest
    ): Call<DynamicSearchResponse>

    /**
     * Product search takes only the body, without the per-call headers that getDynamicSearch
     * sends.
     */
    @POST("product/search/v1")
    @RequiredScope(scope = ["product_search"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getProductSearch(@Body body: BFFRequest): Call<ProductSearchResponse>

    @POST("genretop/get/v1")
    @RequiredScope(scope = ["gnrtop"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getGenreTop(
        @Body body: BFFRequest
    ): Call<GenreTopResponse>

    @POST("genre/search/v1")
    @RequiredScope(scope = ["gnrsrch"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getGenreSearch(
        @Body body: BFFRequest
    ): Call<GenreSearchResponse>

    /**
     * notifierGet and notifierGetGuest use the same path, scope, token type and response type. For
     * the same body they therefore produce identical requests, and they differ only by method
     * name.
     */
    @POST("notifier/get/v1")
    @RequiredScope(scope = ["notifier"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun notifierGet(@Body body: BFFRequest): Call<NotifierGetResponse>

    @POST("notifier/get/v1")
    @RequiredScope(scope = ["notifier"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun notifierGetGuest(@Body body: BFFRequest): Call<NotifierGetResponse>

    /**
     * Open and click are separate endpoints from get under the same notifier scope, and each
     * decodes into its own response type.
     */
    @POST("notifier/open/v1")
    @RequiredScope(scope = ["notifier"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun notifierOpen(@Body body: BFFRequest): Call<NotifierOpenResponse>

    @POST("notifier/click/v1")
    @RequiredScope(scope = ["notifier"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun notifierCLick(@Body body: BFFRequest): Call<NotifierClickResponse>

    /**
     * Retrying through clone() of the returned Call sends the acquisition request to the server a
     * second time.
     */
    @POST("coupon/acquisition/v1")
    @RequiredScope(scope = ["cpn_acq"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun couponAcquisition(@Body body: BFFRequest): Call<CouponAcquisitionResponse>

    @POST("benefitscalculation/get/v2")
    @RequiredScope(scope = ["ichiba_benefitscalculation"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getBenefitsCalculation(@Body body: BFFRequest): Call<BenefitsCalculationResponse>

    @POST("affiliateshortlink/get/v1")
    @RequiredScope(scope = ["aflink"])
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getAffiliatedItemLink(@Body body: BFFRequest): Call<AffiliatedItemLinkResponse>

    /**
     * getRoomFeed and getRakumaWidgetInfo are the only methods without a RequiredScope annotation.
     * Both still declare RAE_TOKEN.
     */
    @POST("room/feed/v1")
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getRoomFeed(@Body body: BFFRequest): Call<RoomFeedResponse>

    @POST("rakumawidgetinfo/get/v1")
    @AuthToken(AuthTokenType.RAE_TOKEN)
    @Gson
    fun getRakumaWidgetInfo(@Body body: BFFRequest): Call<RakumaWidgetInfoResponse>
}
