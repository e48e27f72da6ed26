/*
 * Supplies canned okhttp responses for one endpoint path. Each case pairs a JSON body, held in a
 * const raw string, with a Response.Builder that sets the status, Content-Type header, reason
 * message and protocol, and wraps that body. RESPONSES gathers the builders under string codes,
 * and the ApiMock overrides at the end expose that map together with the id path and the name. A
 * consumer picks a case by code and must still attach a request before building. Each builder is
 * created once, when the object is first initialized, and is then shared.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object InshopRankingMocks : ApiMock {

    /**
     * A const val must be a compile-time constant, so trimIndent cannot be applied. The body
     * therefore keeps its leading newline and indentation, which JSON parsers skip as whitespace.
     * Several fields repeat others in display form: displayPrice "2,110" is itemPrice 2110 with a
     * grouping comma, displayReviewNum "21,255" is itemReviewCount 21255, and reviewUrl embeds
     * shopId and itemId as 306273_10000912.
     */
    const val SUCCESS_BODY = """
        {
          "shopName" : "サンプルショップ",
          "shopUrl" : "https://www.mall.example/sampleshop/",
          "rankingUpdateDate" : "2018/11/30",
          "rankingValidityStartDate" : "2018/11/23",
          "rankingValidityEndDate" : "2018/11/29",
          "title" : "【サンプルモール】ランキング市場 【サンプルショップ】",
          "num" : 5,
          "status" : "Success",
          "shopRankingList" : [ {
            "shopId" : 306273,
            "asurakuFlg" : 0,
            "creditFlg" : 1,
            "itemPostage" : 1,
            "displayPostageFlg" : "送料別",
            "displayPrice" : "2,110",
            "displayReviewAve" : "11,11,11,11,01",
            "displayReviewNum" : "21,255",
            "genrePath" : "/0/100316/201351",
            "itemType" : 1,
            "link" : "https://item.mall.example/sampleshop/9000009984074/",
            "mobileUrl" : "http://m.mall.example/sampleshop/n/9000009984074/",
            "itemId" : 10000912,
            "itemImage128" : "https://tshop.cdn.example/sampleshop/cabinet/74/9000009984074.jpg?fitin=128:128",
            "itemImage64" : "https://tshop.cdn.example/sampleshop/cabinet/74/9000009984074.jpg?fitin=64:64",
            "name" : "クリスタルガイザー(500mL*48本入)【クリスタルガイザー(Crystal Geyser)】[ミネラルウォーター 500ml 48本 水 ケース]【送料無料(北海道、沖縄を除く)】",
            "itemPrice" : 2110,
            "rank" : 1,
            "itemReviewAverage" : 4.56,
            "itemReviewCount" : 21255,
            "reviewUrl" : "https://review.mall.example/item/1/306273_10000912/1.1/",
            "serviceType" : 0,
            "taxFlg" : 0
          } ]
        }
    """
    /**
     * This is the key for the 200 case in RESPONSES. The error keys below reuse the same strings
     * in each mock object, but this one is specific to this endpoint.
     */
    const val SUCCESS_CODE = "INSHOP_RANKING_SUCCESS"
    /**
     * Stored as a builder, because okhttp's build() throws until a request is set, and the caller
     * supplies it. The builder and its single body are shared by every caller, so MockInterceptor
     * hands each response a copy of the body, and a read never drains it for later ones.
     */
    @JvmField val SUCCESS_RESPONSE = Response.Builder()
            .code(200)
            .header("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, SUCCESS_BODY))

    /**
     * Every error body has the same two fields, error and error_description, so one parser can
     * read all five error cases.
     */
    const val WRONG_PARAMETER_BODY = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
    const val WRONG_PARAMETER_CODE = "WRONG_PARAMETER"
    /**
     * Status 400 pairs with the wrong_parameter body. The Content-Type header declares utf-8,
     * which any text beyond ASCII needs when a reader decodes by that header.
     */
    @JvmField val WRONG_PARAMETER_RESPONSE = Response.Builder()
            .code(400)
            .header("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, WRONG_PARAMETER_BODY))

    const val NOT_FOUND_BODY = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """
    const val NOT_FOUND_CODE = "NOT_FOUND"
    @JvmField val NOT_FOUND_RESPONSE = Response.Builder()
            .code(404)
            .header("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, NOT_FOUND_BODY))

    /**
     * UNEXPECTED_ERROR and SYSTEM_ERROR below both answer with status 500, so code that branches
     * only on the status cannot tell them apart. Only their bodies and keys differ.
     */
    const val UNEXPECTED_ERROR_BODY = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
    const val UNEXPECTED_ERROR_CODE = "UNEXPECTED_ERROR"
    @JvmField val UNEXPECTED_ERROR_RESPONSE = Response.Builder()
            .code(500)
            .header("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, UNEXPECTED_ERROR_BODY))

    const val SYSTEM_ERROR_BODY = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """
    const val SYSTEM_ERROR_CODE = "SYSTEM_ERROR"
    @JvmField val SYSTEM_ERROR_RESPONSE = Response.Builder()
            .code(500)
            .header("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, SYSTEM_ERROR_BODY))

    const val SERVICE_UNAVAILABLE_BODY = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
    const val SERVICE_UNAVAILABLE_CODE = "SERVICE_UNAVAILABLE"
    /**
     * Status 503 is the only case here that signals a temporary outage. Its body says maintenance.
     */
    @JvmField val SERVICE_UNAVAILABLE_RESPONSE = Response.Builder()
            .code(503)
            .header("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, SERVICE_UNAVAILABLE_BODY))

    /**
     * This holds six entries with distinct keys. mapOf keeps insertion order, and get returns null
     * for a code that is not listed. If two pairs shared a key, the later one would replace the
     * earlier without any error.
     */
    @JvmField val RESPONSES: Map<String, Response.Builder> = mapOf(
            Pair(SUCCESS_CODE, SUCCESS_RESPONSE),
            Pair(WRONG_PARAMETER_CODE, WRONG_PARAMETER_RESPONSE),
            Pair(NOT_FOUND_CODE, NOT_FOUND_RESPONSE),
            Pair(UNEXPECTED_ERROR_CODE, UNEXPECTED_ERROR_RESPONSE),
            Pair(SYSTEM_ERROR_CODE, SYSTEM_ERROR_RESPONSE),
            Pair(SERVICE_UNAVAILABLE_CODE, SERVICE_UNAVAILABLE_RESPONSE))

    /**
     * The id is a fixed request path string, separate from name. The responses getter returns the
     * same RESPONSES instance on every call, so it hands out the shared builders rather than new
     * ones.
     */
    override val id: String get() = "/engine/api/Ichiba/InShopRanking"
    override val name: String get() = "InshopRanking"
    override val responses: Map<String, Response.Builder> get() = RESPONSES

}
