/*
 * Sets up the RoomFeed ApiMock: six string codes, each paired with a ready-made OkHttp
 * Response.Builder. Each builder is assembled once, when the object initializes. It combines a
 * status code, a JSON Content-Type header, the shared HTTP/1.1 protocol and a body from one of the
 * raw JSON strings. The responses map at the end collects them, so a caller picks a scenario by
 * key and finishes the builder itself. Object properties initialize top to bottom, so protocol
 * must come before the builders and the builders before the map.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object RoomFeedMocks : ApiMock {

    /**
     * Every builder below reads this during initialization, so it has to stay declared above them.
     */
    private val protocol: Protocol = Protocol.HTTP_1_1

    /**
     * Two feed items under contents.items, each with likes, price, image size, shop and user
     * fields. The raw string is not trimmed, so it starts with a newline and indentation, which a
     * JSON parser skips as whitespace.
     */
    const val successBody: String = """
        {
          "contents" : {
            "items" : [ {
              "cntLikes" : 34,
              "collectUrl" : "https://feed.example/sample-user01/1700000028110356",
              "cp" : {
                "collectId" : "28110"
              },
              "ichibaItemImg" : "https://images.example/_sample_shop01/cabinet/imgrc0000127217.jpg",
              "itemCode" : "_sample_shop01:10000347",
              "itemId" : "10000347",
              "itemName" : "Free Shipping Item",
              "itemPrice" : 9800,
              "itemUrl" : "http://items.example/_sample_shop01/10000347/",
              "roomItemImg" : "https://images.example/_sample_shop01/cabinet/imgrc0000127009.jpg",
              "roomItemImgHeight" : 478,
              "roomItemImgWidth" : 478,
              "roomUserUrl" : "https://feed.example/sample-user01/",
              "shopCode" : "_sample_shop01",
              "shopId" : "273892",
              "shopName" : "サンプル商店",
              "userComment" : "kkk",
              "userImg" : "https://feed.example/img/img_noprofile.gif",
              "userName" : "テストユーザー"
            }, {
              "cntLikes" : 20,
              "collectUrl" : "https://feed.example/sample-user02/1700000024483387",
              "cp" : {
                "collectId" : "24483"
              },
              "ichibaItemImg" : "https://images.example/_sample_shop02/cabinet/sample/imgrc0000000067.jpg",
              "itemCode" : "_sample_shop02:10000272",
              "itemId" : "10000272",
              "itemName" : "ぷるぷるの商品",
              "itemPrice" : 10000,
              "itemUrl" : "http://items.example/_sample_shop02/puru1/",
              "roomItemImg" : "https://images.example/_sample_shop02/cabinet/sample/imgrc0000000067.jpg",
              "roomItemImgHeight" : 160,
              "roomItemImgWidth" : 160,
              "roomUserUrl" : "https://feed.example/sample-user02/",
              "shopCode" : "_sample_shop02",
              "shopId" : "202197",
              "shopName" : "テスト商店",
              "userComment" : "これ",
              "userImg" : "https://user-images.example/d/strg/ctrl/22/52a3338c24021a317a4d5bf393e8f9c0b1972791.11.2.22.2.jpg",
              "userName" : "長いIDをつけてみるテストをしています。"
            } ]
          }
        }
    """

    /**
     * Key for successResponse in responses; each other code constant here keys its builder the
     * same way.
     */
    const val successCode = "SUCCESS_ROOMFEED"
    /**
     * Status 200 with the two-item body. No request is set, and OkHttp's build() throws until one
     * is, so the caller must add it first.
     */
    val successResponse: Response.Builder = Response.Builder()
            .code(200)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(protocol)
            .body(ResponseBody.create(mediaType, successBody))

    /**
     * Every error body here has the same shape: an error token plus an error_description text.
     */
    const val wrongParameterBody: String = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    const val wrongParameterCode = "WRONG_PARAMETER"
    val wrongParameterResponse: Response.Builder = Response.Builder()
            .code(400)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(protocol)
            .body(ResponseBody.create(mediaType, wrongParameterBody))

    const val notFoundBody: String = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """

    const val notFoundCode = "NOT_FOUND"
    val notFoundResponse: Response.Builder = Response.Builder()
            .code(404)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(protocol)
            .body(ResponseBody.create(mediaType, notFoundBody))

    const val unexpectedErrorBody: String = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """

    const val unexpectedErrorCode = "UNEXPECTED_ERROR"
    /**
     * Both this and systemErrorResponse answer 500, so only the body tells the two scenarios
     * apart.
     */
    val unexpectedErrorResponse: Response.Builder = Response.Builder()
            .code(500)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(protocol)
            .body(ResponseBody.create(mediaType, unexpectedErrorBody))

    const val systemErrorBody: String = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """

    const val systemErrorCode = "SYSTEM_ERROR"
    val systemErrorResponse: Response.Builder = Response.Builder()
            .code(500)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(protocol)
            .body(ResponseBody.create(mediaType, systemErrorBody))

    const val serviceUnavailableBody: String = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """

    const val serviceUnavailableCode = "SERVICE_UNAVAILABLE"
    /**
     * Status 503, paired with the maintenance message body.
     */
    val serviceUnavailableResponse: Response.Builder = Response.Builder()
            .code(503)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(protocol)
            .body(ResponseBody.create(mediaType, serviceUnavailableBody))

    override val id: String get() = "/engine/api/Ichiba/RoomFeed"
    override val name: String get() = "RoomFeed"
    /**
     * This has no backing field and only forwards to the ApiMock default getter. That is why the
     * builders above can read mediaType while initializing, even though this line comes after
     * them.
     */
    override val mediaType get() = super.mediaType
    /**
     * The six keys are distinct, so all six entries are kept, and any other key yields null. It is
     * declared last so each builder it refers to is already assigned.
     */
    override val responses: Map<String, Response.Builder> = mapOf(successCode to successResponse, wrongParameterCode to wrongParameterResponse, notFoundCode to notFoundResponse, unexpectedErrorCode to unexpectedErrorResponse, systemErrorCode to systemErrorResponse, serviceUnavailableCode to serviceUnavailableResponse)
}
