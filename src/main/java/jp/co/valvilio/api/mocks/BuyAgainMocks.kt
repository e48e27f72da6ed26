/*
 * Supplies canned HTTP replies for one endpoint so that calling code can run against fixed JSON
 * instead of a live server. Each scenario pairs a key string, a raw JSON body and a
 * Response.Builder that carries the status code, header, message and protocol. The responses map
 * ties each key to its builder. All builders are created once, when the object is first
 * initialized, and are then shared, so every lookup of a key returns the same builder instance.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object BuyAgainMocks : ApiMock {
    override val name: String
        get() = "BuyAgain"

    /**
     * This overrides the ApiMock member. The path-like string is the only thing in this object
     * that links the mock to a concrete endpoint.
     */
    override val id: String
        get() = "/engine/api/Ichiba/BuyAgain"

    /**
     * Keys are plain strings, so a misspelled key passed to get on the responses map returns null
     * instead of failing to compile.
     */
    val successKey = "BUY_AGAIN_SUCCESS"

    /**
     * The raw string is not trimmed, so the body keeps its leading newline and indentation, which
     * JSON parsing ignores. "item_count" is a separate literal (46) while "item" holds one entry,
     * and nothing here keeps the two in step.
     */
    val successBody = """
        {
          "status" : "Success",
          "item_count" : 46,
          "tracking_tag" : "dc35481431a7479c9102918f03908b6d",
          "item" : [ {
            "asuraku_flg" : 0,
            "id" : 50415010000992,
            "image_url_80" : "https://thumbnail.image.example/@0_mall/_ts-sampleshop01/cabinet/imgrc0000194795.jpg?_ex=80x80",
            "item_id" : "10000992",
            "item_name" : "_ecsg_qa_171023 parent bundle case 14",
            "item_price" : 10,
            "item_url" : "https://item.example/_ts-sampleshop01/_qaitm_171023_bundle_case_14/",
            "medium_image_url" : "https://thumbnail.image.example/@0_mall/_ts-sampleshop01/cabinet/imgrc0000194795.jpg?_ex=128x128",
            "mobile_flg" : 1,
            "postage_flg" : 1,
            "review_average" : 0,
            "review_num" : 0,
            "review_url" : "",
            "score" : 50,
            "shop_id" : "504150",
            "shop_name" : "イーシーエスジー テスト",
            "small_image_url" : "https://thumbnail.image.example/@0_mall/_ts-sampleshop01/cabinet/imgrc0000194795.jpg?_ex=64x64",
            "tax_flg" : 0
          } ]
        }
    """

    val wrongParameterKey = "WRONG_PARAMETER"

    val wrongParameterBody = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    val notFoundKey = "NOT_FOUND"

    val notFoundBody = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """

    val unexpectedErrorKey = "UNEXPECTED_ERROR"

    val unexpectedErrorBody = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """

    val systemErrorKey = "SYSTEM_ERROR"

    val systemErrorBody = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """

    val serviceUnavailableKey = "SERVICE_UNAVAILABLE"

    val serviceUnavailableBody = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """

    /**
     * Only this builder uses code 200; the rest use 400, 404, 500 or 503, so the status code alone
     * separates success from failure.
     */
    val successResponse = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, successBody))

    val wrongParameterResponse = Response.Builder()
        .code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, wrongParameterBody))

    val notFoundResponse = Response.Builder()
        .code(404)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, notFoundBody))

    /**
     * This reply and systemErrorResponse both use code 500 and differ only in the body's "error"
     * string, so telling them apart requires reading the JSON.
     */
    val unexpectedErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, unexpectedErrorBody))

    val systemErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, systemErrorBody))

    val serviceUnavailableResponse = Response.Builder()
        .code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, serviceUnavailableBody))

    /**
     * The map's values are builders rather than built Response objects, so build() must still be
     * called on them. Because each builder is shared, any change made to it before building
     * carries over to later lookups. The six keys are distinct, so no pair overwrites another.
     */
    override val responses = mapOf(
        successKey to successResponse,
        wrongParameterKey to wrongParameterResponse,
        notFoundKey to notFoundResponse,
        unexpectedErrorKey to unexpectedErrorResponse,
        systemErrorKey to systemErrorResponse,
        serviceUnavailableKey to serviceUnavailableResponse
    )
}
