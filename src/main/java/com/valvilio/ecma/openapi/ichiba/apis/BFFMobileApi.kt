package com.valvilio.ecma.openapi.ichiba.apis

import com.valvilio.ecma.openapi.ichiba.models.BFFItemRecommendationRequestBody
import com.valvilio.ecma.openapi.ichiba.models.BFFItemRecommendationV2RequestBody
import com.valvilio.ecma.openapi.ichiba.models.BFFRoomFeedRequestBody
import com.valvilio.ecma.openapi.ichiba.models.BFFRoomFeedV2RequestBody
import com.valvilio.ecma.openapi.ichiba.models.BFFRoomFeedV3RequestBody
import com.valvilio.ecma.openapi.ichiba.models.BFFShopBookmarkListRequestBody
import com.valvilio.ecma.openapi.ichiba.models.BasketWrapperRequest
import com.valvilio.ecma.openapi.ichiba.models.BasketWrapperResponse
import com.valvilio.ecma.openapi.ichiba.models.BenefitsCalculationRequest
import com.valvilio.ecma.openapi.ichiba.models.BenefitsCalculationResponse
import com.valvilio.ecma.openapi.ichiba.models.BenefitsCalculationV2Request
import com.valvilio.ecma.openapi.ichiba.models.BenefitsCalculationV2Response
import com.valvilio.ecma.openapi.ichiba.models.BrowsingHistoryAddRequest
import com.valvilio.ecma.openapi.ichiba.models.BrowsingHistoryAddResponse
import com.valvilio.ecma.openapi.ichiba.models.BrowsingHistoryDeleteRequest
import com.valvilio.ecma.openapi.ichiba.models.BrowsingHistoryDeleteResponse
import com.valvilio.ecma.openapi.ichiba.models.BrowsingHistoryListRequest
import com.valvilio.ecma.openapi.ichiba.models.BrowsingHistoryListResponse
import com.valvilio.ecma.openapi.ichiba.models.BrowsingHistoryListV2Request
import com.valvilio.ecma.openapi.ichiba.models.BrowsingHistoryListV2Response
import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionRequest
import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionResponse
import com.valvilio.ecma.openapi.ichiba.models.DeliveryStatusRequest
import com.valvilio.ecma.openapi.ichiba.models.DeliveryStatusResponse
import com.valvilio.ecma.openapi.ichiba.models.DeliveryStatusV2Response
import com.valvilio.ecma.openapi.ichiba.models.DiscoveryRequest
import com.valvilio.ecma.openapi.ichiba.models.DiscoveryResponse
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchRequest
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse
import com.valvilio.ecma.openapi.ichiba.models.GenreTopRequest
import com.valvilio.ecma.openapi.ichiba.models.GenreTopResponse
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppAffiliateShortLinkV1Request
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppAffiliateShortLinkV1Response
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppHomeScreenRequest
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppHomeScreenResponse
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppHomeScreenResponse1
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppHomeScreenV3Request
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppHomeScreenV3Response
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppHomeScreenV5Request
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppHomeScreenV5Response
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppMemberPointInfoRequest
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppMemberPointInfoResponse
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppMemberPointInfoV2Request
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppMemberPointInfoV2Response
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppRakumaWidgetInfoV1Request
import com.valvilio.ecma.openapi.ichiba.models.IchibaAppRakumaWidgetInfoV1Response
import com.valvilio.ecma.openapi.ichiba.models.IchibaMaintenanceInfoRequest
import com.valvilio.ecma.openapi.ichiba.models.IchibaMaintenanceInfoResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkAddListRequest
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkAddListResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkAddMemoRequest
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkAddMemoResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkAddRequest
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkAddResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkDeleteListRequest
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkDeleteListResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkDeleteMemoRequest
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkDeleteMemoResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkDeleteRequest
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkDeleteResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkGetListRequest
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkGetListResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkListRequest
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkListResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkListV2Request
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkListV2Response
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkMoveRequest
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkMoveResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkUpdateListRequest
import com.valvilio.ecma.openapi.ichiba.models.ItemBookmarkUpdateListResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemRankingRequest
import com.valvilio.ecma.openapi.ichiba.models.ItemRankingRequest1
import com.valvilio.ecma.openapi.ichiba.models.ItemRankingResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemRankingResponseV2
import com.valvilio.ecma.openapi.ichiba.models.ItemRankingResponseV3
import com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationResponse
import com.valvilio.ecma.openapi.ichiba.models.ItemRecommendationV2Response
import com.valvilio.ecma.openapi.ichiba.models.ProductSearchRequest
import com.valvilio.ecma.openapi.ichiba.models.ProductSearchResponse
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryAPIRequest
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryAPIResponse
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV2APIRequest
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV2APIResponse
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3APIResponse
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV4APIResponse
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV5APIRequest
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV5APIResponse
import com.valvilio.ecma.openapi.ichiba.models.ReviewListRequest
import com.valvilio.ecma.openapi.ichiba.models.ReviewListResponse
import com.valvilio.ecma.openapi.ichiba.models.ReviewListV2Response
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedResponse
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedV2Response
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedV3Response
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsRequest
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsResponse
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Request
import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response
import com.valvilio.ecma.openapi.ichiba.models.ShopBookmarkAddRequest
import com.valvilio.ecma.openapi.ichiba.models.ShopBookmarkAddResponse
import com.valvilio.ecma.openapi.ichiba.models.ShopBookmarkDeleteRequest
import com.valvilio.ecma.openapi.ichiba.models.ShopBookmarkDeleteResponse
import com.valvilio.ecma.openapi.ichiba.models.ShopBookmarkListResponse
import com.valvilio.ecma.openapi.ichiba.models.ShopBrowsingHistoryListRequest
import com.valvilio.ecma.openapi.ichiba.models.ShopBrowsingHistoryListResponse
import com.valvilio.ecma.openapi.ichiba.models.ShopTopScreenRequest
import com.valvilio.ecma.openapi.ichiba.models.ShopTopScreenResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every method puts its header parameters first and the request body last, in the order
 * X-ClientId, Authorization, then X-TraceId. xClientId and authorization are both plain Strings,
 * so swapping them by position still compiles and sends each value under the other header. Named
 * arguments keep a call correct if the order is ever touched.
 */
interface BFFMobileApi {
    /**
     *  プラットフォーム向けの総合ランキング獲得
     * 総合ランキング情報を取得する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemRankingRequest  (optional)
     * @return ItemRankingResponse
     */
    @POST("itemranking/get/v1")
    suspend fun itemrankingGetV1Post(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemRankingRequest: ItemRankingRequest? = null): ItemRankingResponse

    /**
     *  プラットフォーム向けのアイテムレコメンデーション
     * ユーザーに対してパーソナル化されたアイテムレコメンデーションを提供します。
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param bfFItemRecommendationRequestBody  (optional)
     * @return ItemRecommendationResponse
     */
    @POST("itemrecommendation/get/v1")
    suspend fun itemrecommendationGetV1Post(@Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body bfFItemRecommendationRequestBody: BFFItemRecommendationRequestBody? = null): ItemRecommendationResponse

    /**
     *  プラットフォーム向けのアイテムレコメンデーション2
     * ユーザーに対してパーソナル化されたアイテムレコメンデーションを提供します。
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param bfFItemRecommendationV2RequestBody  (optional)
     * @return ItemRecommendationV2Response
     */
    @POST("itemrecommendation/get/v2")
    suspend fun itemrecommendationGetV2Post(@Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body bfFItemRecommendationV2RequestBody: BFFItemRecommendationV2RequestBody? = null): ItemRecommendationV2Response

    /**
     * アフィリエイトShortLink生成API Version1
     * 指定したURLのリンク化を行う。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param ichibaAppAffiliateShortLinkV1Request  (optional)
     * @return IchibaAppAffiliateShortLinkV1Response
     */
    @POST("affiliateshortlink/get/v1")
    suspend fun mobileAppAffiliateshortlinkV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body ichibaAppAffiliateShortLinkV1Request: IchibaAppAffiliateShortLinkV1Request? = null): IchibaAppAffiliateShortLinkV1Response

    /**
     * バスケットラッパーカウント API
     * 本APIは「買い物かごラッパー」が表示される回数をカウントし, そのカウント結果を買い物かごラッパーのサーバへ飛ばす.
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param basketWrapperRequest  (optional)
     * @return BasketWrapperResponse
     */
    @POST("basketwrapper/add/v1")
    suspend fun mobileAppBasketwrapper(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body basketWrapperRequest: BasketWrapperRequest? = null): BasketWrapperResponse

    /**
     * お得計算API V1
     * お得計算結果（税込価格、買いまわり対象サービス、キャンペーン、クーポンの適用可否）を返却する
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param benefitsCalculationRequest  (optional)
     * @return BenefitsCalculationResponse
     */
    @POST("benefitscalculation/get/v1")
    suspend fun mobileAppBenefitsCalculation(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body benefitsCalculationRequest: BenefitsCalculationRequest? = null): BenefitsCalculationResponse

    /**
     * お得計算API V2
     * お得計算結果（買いまわり対象サービス）を返却する
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param benefitsCalculationV2Request  (optional)
     * @return BenefitsCalculationV2Response
     */
    @POST("benefitscalculation/get/v2")
    suspend fun mobileAppBenefitsCalculationV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body benefitsCalculationV2Request: BenefitsCalculationV2Request? = null): BenefitsCalculationV2Response

    /**
     * 閲覧履歴追加
     * スマートフォンアプリにて商品詳細画面を開いたあとの、閲覧履歴の登録。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param browsingHistoryAddRequest  (optional)
     * @return BrowsingHistoryAddResponse
     */
    @POST("browsinghistory/add/v1")
    suspend fun mobileAppBrowsingHistoryAddV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body browsingHistoryAddRequest: BrowsingHistoryAddRequest? = null): BrowsingHistoryAddResponse

    /**
     * 閲覧履歴削除
     * スマートフォンアプリにて閲覧履歴から、任意のタイトルを削除
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param browsingHistoryDeleteRequest  (optional)
     * @return BrowsingHistoryDeleteResponse
     */
    @POST("browsinghistory/delete/v1")
    suspend fun mobileAppBrowsingHistoryDeleteV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body browsingHistoryDeleteRequest: BrowsingHistoryDeleteRequest? = null): BrowsingHistoryDeleteResponse

    /**
     * 閲覧履歴取得
     * スマートフォンアプリにて閲覧履歴画面を開いたあと、日付を指定しその日の閲覧履歴を取得する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param browsingHistoryListRequest  (optional)
     * @return BrowsingHistoryListResponse
     */
    @POST("browsinghistory/list/v1")
    suspend fun mobileAppBrowsingHistoryListV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body browsingHistoryListRequest: BrowsingHistoryListRequest? = null): BrowsingHistoryListResponse

    /**
     * 閲覧履歴取得
     * 閲覧履歴画面を開いたあと、期間を指定しその期間内の閲覧履歴を取得する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param browsingHistoryListV2Request  (optional)
     * @return BrowsingHistoryListV2Response
     */
    @POST("browsinghistory/list/v2")
    suspend fun mobileAppBrowsingHistoryListV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body browsingHistoryListV2Request: BrowsingHistoryListV2Request? = null): BrowsingHistoryListV2Response

    /**
     * クーポン獲得
     * クーポンを獲得する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param couponAcquisitionRequest  (optional)
     * @return CouponAcquisitionResponse
     */
    @POST("coupon/acquisition/v1")
    suspend fun mobileAppCouponAcquisition(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body couponAcquisitionRequest: CouponAcquisitionRequest? = null): CouponAcquisitionResponse

    /**
     * 配送状況獲得
     * 配送状況を獲得する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param deliveryStatusRequest  (optional)
     * @return DeliveryStatusResponse
     */
    @POST("deliverystatus/get/v1")
    suspend fun mobileAppDeliveryStatus(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body deliveryStatusRequest: DeliveryStatusRequest? = null): DeliveryStatusResponse

    /**
     * 配送状況獲得
     * 配送状況を獲得する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param deliveryStatusRequest  (optional)
     * @return DeliveryStatusV2Response
     */
    @POST("deliverystatus/get/v2")
    suspend fun mobileAppDeliveryStatusV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body deliveryStatusRequest: DeliveryStatusRequest? = null): DeliveryStatusV2Response

    /**
     * 商品マスター獲得
     * 商品マスター情報取得するAPI。 BasicInfo/ArticleInfo/mediaurls/PricingInfo/ReviewInfo/TagInfo/media が存在
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param discoveryRequest  (optional)
     * @return DiscoveryResponse
     */
    @POST("discovery/get/v1")
    suspend fun mobileAppDiscovery(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body discoveryRequest: DiscoveryRequest? = null): DiscoveryResponse

    /**
     * ジャンル検索
     * スマートフォンアプリにてユーザが選択したジャンル配下のサブ・シブカテゴリ種別とそのジャンル配下の商品を取得。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param genreSearchRequest  (optional)
     * @return GenreSearchResponse
     */
    @POST("genre/search/v1")
    suspend fun mobileAppGenreSearch(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body genreSearchRequest: GenreSearchRequest? = null): GenreSearchResponse

    /**
     * ジャンルtop用API
     * スマートフォンアプリにてユーザが選択したジャンル配下のサブ・シブカテゴリ種別とそのジャンル配下の商品を取得。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param genreTopRequest  (optional)
     * @return GenreTopResponse
     */
    @POST("genretop/get/v1")
    suspend fun mobileAppGenreTop(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body genreTopRequest: GenreTopRequest? = null): GenreTopResponse

    /**
     * ホーム画面API Version1
     * ホーム画面を提供
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param ichibaAppHomeScreenRequest  (optional)
     * @return IchibaAppHomeScreenResponse
     */
    @POST("homescreen/get/v1")
    suspend fun mobileAppHomeScreen(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body ichibaAppHomeScreenRequest: IchibaAppHomeScreenRequest? = null): IchibaAppHomeScreenResponse

    /**
     * ホーム画面API Version2
     * ホーム画面を提供
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param ichibaAppHomeScreenRequest  (optional)
     * @return IchibaAppHomeScreenResponse1
     */
    @POST("homescreen/get/v2")
    suspend fun mobileAppHomeScreenV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body ichibaAppHomeScreenRequest: IchibaAppHomeScreenRequest? = null): IchibaAppHomeScreenResponse1

    /**
     * ホーム画面API Version3
     * ホーム画面を提供
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param ichibaAppHomeScreenV3Request  (optional)
     * @return IchibaAppHomeScreenV3Response
     */
    @POST("homescreen/get/v3")
    suspend fun mobileAppHomeScreenV3(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body ichibaAppHomeScreenV3Request: IchibaAppHomeScreenV3Request? = null): IchibaAppHomeScreenV3Response

    /**
     * ホーム画面API Version5
     * ホーム画面を提供
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param ichibaAppHomeScreenV5Request  (optional)
     * @return IchibaAppHomeScreenV5Response
     */
    @POST("homescreen/get/v5")
    suspend fun mobileAppHomeScreenV5(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body ichibaAppHomeScreenV5Request: IchibaAppHomeScreenV5Request? = null): IchibaAppHomeScreenV5Response

    /**
     * お気に入り一括登録API
     * URLの一括登録を行う
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemBookmarkAddListRequest  (optional)
     * @return ItemBookmarkAddListResponse
     */
    @POST("itembookmark/addlist/v1")
    suspend fun mobileAppItemBookmarkAddList(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemBookmarkAddListRequest: ItemBookmarkAddListRequest? = null): ItemBookmarkAddListResponse

    /**
     * お気に入りメモ追加API
     * お気に入りのメモを追加する
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemBookmarkAddMemoRequest  (optional)
     * @return ItemBookmarkAddMemoResponse
     */
    @POST("itembookmark/addmemo/v1")
    suspend fun mobileAppItemBookmarkAddMemo(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemBookmarkAddMemoRequest: ItemBookmarkAddMemoRequest? = null): ItemBookmarkAddMemoResponse

    /**
     * お気に入り一括削除API
     * URLの一括削除を行う
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemBookmarkDeleteListRequest  (optional)
     * @return ItemBookmarkDeleteListResponse
     */
    @POST("itembookmark/deletelist/v1")
    suspend fun mobileAppItemBookmarkDeleteList(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemBookmarkDeleteListRequest: ItemBookmarkDeleteListRequest? = null): ItemBookmarkDeleteListResponse

    /**
     * お気に入りメモ削除API
     * お気に入りのメモを削除する
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemBookmarkDeleteMemoRequest  (optional)
     * @return ItemBookmarkDeleteMemoResponse
     */
    @POST("itembookmark/deletememo/v1")
    suspend fun mobileAppItemBookmarkDeleteMemo(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemBookmarkDeleteMemoRequest: ItemBookmarkDeleteMemoRequest? = null): ItemBookmarkDeleteMemoResponse

    /**
     * お気に入りURLリスト取得API
     * URLリストを獲得する
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemBookmarkGetListRequest  (optional)
     * @return ItemBookmarkGetListResponse
     */
    @POST("itembookmark/getlist/v1")
    suspend fun mobileAppItemBookmarkGetList(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemBookmarkGetListRequest: ItemBookmarkGetListRequest? = null): ItemBookmarkGetListResponse

    /**
     * お気に入り移動API
     * お気に入りのURLを他のフォルダへ移動する
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemBookmarkMoveRequest  (optional)
     * @return ItemBookmarkMoveResponse
     */
    @POST("itembookmark/move/v1")
    suspend fun mobileAppItemBookmarkMove(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemBookmarkMoveRequest: ItemBookmarkMoveRequest? = null): ItemBookmarkMoveResponse

    /**
     * お気に入り一括更新API
     * URLの一括更新を行う
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemBookmarkUpdateListRequest  (optional)
     * @return ItemBookmarkUpdateListResponse
     */
    @POST("itembookmark/updatelist/v1")
    suspend fun mobileAppItemBookmarkUpdateList(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemBookmarkUpdateListRequest: ItemBookmarkUpdateListRequest? = null): ItemBookmarkUpdateListResponse

    /**
     * 総合ランキング獲得 Version 2
     * 総合ランキング情報を取得する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemRankingRequest1  (optional)
     * @return ItemRankingResponseV2
     */
    @POST("itemranking/get/v2")
    suspend fun mobileAppItemRankingV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemRankingRequest1: ItemRankingRequest1? = null): ItemRankingResponseV2

    /**
     * 総合ランキング獲得 Version 3
     * 総合ランキング情報を取得する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemRankingRequest1  (optional)
     * @return ItemRankingResponseV3
     */
    @POST("itemranking/get/v3")
    suspend fun mobileAppItemRankingV3(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemRankingRequest1: ItemRankingRequest1? = null): ItemRankingResponseV3

    /**
     * メンテナンス情報 API
     * ユーザのメンテナンス情報確認を実施する API
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param ichibaMaintenanceInfoRequest  (optional)
     * @return IchibaMaintenanceInfoResponse
     */
    @POST("maintenanceinfo/get/v1")
    suspend fun mobileAppMaintenanceInfo(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body ichibaMaintenanceInfoRequest: IchibaMaintenanceInfoRequest? = null): IchibaMaintenanceInfoResponse

    /**
     * 楽天会員情報API Version1
     * 楽天会員情報を取得
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param ichibaAppMemberPointInfoRequest  (optional)
     * @return IchibaAppMemberPointInfoResponse
     */
    @POST("memberpointinfo/get/v1")
    suspend fun mobileAppMemberPointInfo(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body ichibaAppMemberPointInfoRequest: IchibaAppMemberPointInfoRequest? = null): IchibaAppMemberPointInfoResponse

    /**
     * 楽天会員情報API Version2
     * 楽天会員情報を取得
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param ichibaAppMemberPointInfoV2Request  (optional)
     * @return IchibaAppMemberPointInfoV2Response
     */
    @POST("memberpointinfo/get/v2")
    suspend fun mobileAppMemberPointInfoV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body ichibaAppMemberPointInfoV2Request: IchibaAppMemberPointInfoV2Request? = null): IchibaAppMemberPointInfoV2Response

    /**
     * 商品検索API
     * 商品検索
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param productSearchRequest  (optional)
     * @return ProductSearchResponse
     */
    @POST("product/search/v1")
    suspend fun mobileAppProductSearch(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body productSearchRequest: ProductSearchRequest? = null): ProductSearchResponse

    /**
     * 購入履歴取得
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param purchaseHistoryAPIRequest  (optional)
     * @return PurchaseHistoryAPIResponse
     */
    @POST("purchasehistory/get/v1")
    suspend fun mobileAppPurchaseHistoryV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body purchaseHistoryAPIRequest: PurchaseHistoryAPIRequest? = null): PurchaseHistoryAPIResponse

    /**
     * 購入履歴取得API
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param purchaseHistoryV2APIRequest  (optional)
     * @return PurchaseHistoryV2APIResponse
     */
    @POST("purchasehistory/get/v2")
    suspend fun mobileAppPurchaseHistoryV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body purchaseHistoryV2APIRequest: PurchaseHistoryV2APIRequest? = null): PurchaseHistoryV2APIResponse

    /**
     * 購入履歴取得API V3
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param purchaseHistoryV2APIRequest  (optional)
     * @return PurchaseHistoryV3APIResponse
     */
    @POST("purchasehistory/get/v3")
    suspend fun mobileAppPurchaseHistoryV3(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body purchaseHistoryV2APIRequest: PurchaseHistoryV2APIRequest? = null): PurchaseHistoryV3APIResponse

    /**
     * 購入履歴取得API V4
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param purchaseHistoryV2APIRequest  (optional)
     * @return PurchaseHistoryV4APIResponse
     */
    @POST("purchasehistory/get/v4")
    suspend fun mobileAppPurchaseHistoryV4(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body purchaseHistoryV2APIRequest: PurchaseHistoryV2APIRequest? = null): PurchaseHistoryV4APIResponse

    /**
     * 購入履歴取得API V5
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param purchaseHistoryV5APIRequest  (optional)
     * @return PurchaseHistoryV5APIResponse
     */
    @POST("purchasehistory/get/v5")
    suspend fun mobileAppPurchaseHistoryV5(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body purchaseHistoryV5APIRequest: PurchaseHistoryV5APIRequest? = null): PurchaseHistoryV5APIResponse

    /**
     * ラクマウィジット向け情報取得API Version1
     * ラクマウィジット向けに必要な情報を提供します。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param ichibaAppRakumaWidgetInfoV1Request  (optional)
     * @return IchibaAppRakumaWidgetInfoV1Response
     */
    @POST("rakumawidgetinfo/get/v1")
    suspend fun mobileAppRakumawidgetinfoV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body ichibaAppRakumaWidgetInfoV1Request: IchibaAppRakumaWidgetInfoV1Request? = null): IchibaAppRakumaWidgetInfoV1Response

    /**
     * レビューリスト情報取得
     * スマートフォンアプリにて商品詳細画面を開いたあと、商品に紐づくレビュー情報を取得する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param reviewListRequest  (optional)
     * @return ReviewListResponse
     */
    @POST("review/list/v1")
    suspend fun mobileAppReviewListInfo(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body reviewListRequest: ReviewListRequest? = null): ReviewListResponse

    /**
     * レビューリスト情報取得V2
     * スマートフォンアプリにて商品詳細画面を開いたあと、商品に紐づくレビュー情報を取得する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param reviewListRequest  (optional)
     * @return ReviewListV2Response
     */
    @POST("review/list/v2")
    suspend fun mobileAppReviewListV2Info(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body reviewListRequest: ReviewListRequest? = null): ReviewListV2Response

    /**
     * 送料情報取得
     * 送料情報を獲得する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param shippingDetailsRequest  (optional)
     * @return ShippingDetailsResponse
     */
    @POST("shippingdetails/get/v1")
    suspend fun mobileAppShippingDetails(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body shippingDetailsRequest: ShippingDetailsRequest? = null): ShippingDetailsResponse

    /**
     * 送料情報API
     * 送料情報を獲得する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param shippingDetailsV2Request  (optional)
     * @return ShippingDetailsV2Response
     */
    @POST("shippingdetails/get/v2")
    suspend fun mobileAppShippingDetailsV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body shippingDetailsV2Request: ShippingDetailsV2Request? = null): ShippingDetailsV2Response

    /**
     * ショップお気に入り登録
     * ショップお気に入りに登録する
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param shopBookmarkAddRequest  (optional)
     * @return ShopBookmarkAddResponse
     */
    @POST("shopbookmark/add/v1")
    suspend fun mobileAppShopBookmarkAdd(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body shopBookmarkAddRequest: ShopBookmarkAddRequest? = null): ShopBookmarkAddResponse

    /**
     * ショップお気に入り削除
     * ショップお気に入り削除
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param shopBookmarkDeleteRequest  (optional)
     * @return ShopBookmarkDeleteResponse
     */
    @POST("shopbookmark/delete/v1")
    suspend fun mobileAppShopBookmarkDelete(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body shopBookmarkDeleteRequest: ShopBookmarkDeleteRequest? = null): ShopBookmarkDeleteResponse

    /**
     * ショップトップ画面取得
     * ショップトップ画面用の情報を取得
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param shopTopScreenRequest  (optional)
     * @return ShopTopScreenResponse
     */
    @POST("shoptopscreen/get/v1")
    suspend fun mobileAppShopTopScreenV1(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body shopTopScreenRequest: ShopTopScreenRequest? = null): ShopTopScreenResponse

    /**
     * お気に入り登録
     * 認証情報をもとに、ログイン中のユーザのお気に入りに登録する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemBookmarkAddRequest  (optional)
     * @return ItemBookmarkAddResponse
     */
    @POST("itembookmark/add/v1")
    suspend fun mobileBDFFItemBookmarkAdd(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemBookmarkAddRequest: ItemBookmarkAddRequest? = null): ItemBookmarkAddResponse

    /**
     * お気に入り表示
     * 認証情報をもとに、ログイン中のユーザのお気に入りを表示する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param userAgent UserAgent (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemBookmarkListRequest  (optional)
     * @return ItemBookmarkListResponse
     */
    @POST("itembookmark/list/v1")
    suspend fun mobileBDFFItemBookmarkList(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("User-Agent") userAgent: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemBookmarkListRequest: ItemBookmarkListRequest? = null): ItemBookmarkListResponse

    /**
     * お気に入り取得 Version2
     * 認証情報をもとに、ログイン中のユーザのお気に入りを取得する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param userAgent UserAgent (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemBookmarkListV2Request  (optional)
     * @return ItemBookmarkListV2Response
     */
    @POST("itembookmark/list/v2")
    suspend fun mobileBDFFItemBookmarkListV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("User-Agent") userAgent: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemBookmarkListV2Request: ItemBookmarkListV2Request? = null): ItemBookmarkListV2Response

    /**
     * お気に入り削除
     * 認証情報をもとに、ログイン中のユーザのお気に入りを削除する。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param itemBookmarkDeleteRequest  (optional)
     * @return ItemBookmarkDeleteResponse
     */
    @POST("itembookmark/delete/v1")
    suspend fun mobileBDFFItemBookmarkdelete(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body itemBookmarkDeleteRequest: ItemBookmarkDeleteRequest? = null): ItemBookmarkDeleteResponse

    /**
     * ROOMフィード Version1
     * ユーザーに対してROOMの投稿を提供します。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param bfFRoomFeedRequestBody  (optional)
     * @return RoomFeedResponse
     */
    @POST("room/feed/v1")
    suspend fun mobileBDFFRoomFeed(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body bfFRoomFeedRequestBody: BFFRoomFeedRequestBody? = null): RoomFeedResponse

    /**
     * ROOMフィード Version2
     * ユーザーに対してROOMの投稿を提供します。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param bfFRoomFeedV2RequestBody  (optional)
     * @return RoomFeedV2Response
     */
    @POST("room/feed/v2")
    suspend fun mobileBDFFRoomFeedV2(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body bfFRoomFeedV2RequestBody: BFFRoomFeedV2RequestBody? = null): RoomFeedV2Response

    /**
     * ROOMフィード Version3
     * ユーザーに対してROOMの投稿を提供します。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param bfFRoomFeedV3RequestBody  (optional)
     * @return RoomFeedV3Response
     */
    @POST("room/feed/v3")
    suspend fun mobileBDFFRoomFeedV3(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body bfFRoomFeedV3RequestBody: BFFRoomFeedV3RequestBody? = null): RoomFeedV3Response

    /**
     * ショップ履歴
     * スマートフォンアプリにて閲覧したショップ履歴の取得。
     * @param xClientId Client Id (required)
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param shopBrowsingHistoryListRequest  (optional)
     * @return ShopBrowsingHistoryListResponse
     */
    @POST("shopbrowsinghistory/list/v1")
    suspend fun mobileBDFFShopBrowsingHistoryList(@Header("X-ClientId") xClientId: kotlin.String, @Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body shopBrowsingHistoryListRequest: ShopBrowsingHistoryListRequest? = null): ShopBrowsingHistoryListResponse

    /**
     * ショップお気に入りリスト
     * ショップお気に入りのリストを取得
     * @param authorization Authorization Bearer Token (required)
     * @param xTraceId External Trace ID (optional)
     * @param bfFShopBookmarkListRequestBody  (optional)
     * @return ShopBookmarkListResponse
     */
    @POST("shopbookmark/list/v1")
    suspend fun shopbookmarkListV1Post(@Header("Authorization") authorization: kotlin.String, @Header("X-TraceId") xTraceId: kotlin.String? = null, @Body bfFShopBookmarkListRequestBody: BFFShopBookmarkListRequestBody? = null): ShopBookmarkListResponse

}
