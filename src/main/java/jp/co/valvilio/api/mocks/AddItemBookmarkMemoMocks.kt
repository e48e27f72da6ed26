/*
 * Supplies canned OkHttp responses for the bookmark-memo add endpoint: a success case plus
 * wrong-parameter, not-found, unexpected, system and maintenance errors. Each case has a JSON
 * body, a string key and a Response.Builder fixed with status, JSON content type, message and
 * HTTP/1.1. The responses map exposes all six by key for a mock layer to choose from.
 */
package jp.co.valvilio.api.mocks

import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object AddItemBookmarkMemoMocks : ApiMock {

    override val id: String
        get() = "/engine/api/Ichiba/ItemBookmarkAddMemo"

    override val name: String
        get() = "AddItemBookmarkMemo"

    /**
     * In-body status 1201 under HTTP 200 marks success, and data here is a plain JSON string
     * rather than an object.
     */
    val successBody = """
        {
          "status" : {
            "code" : 1201,
            "message" : "updated"
          },
          "data" : "Hello I am Memo"
        }
    """
    /**
     * Key strings index the responses map to select a scenario; being const, they are compile-time
     * constants usable in annotations or when branches.
     */
    const val successKey = "SUCCESSFULLY_ADDED"
    val successResponse: Response.Builder = Response.Builder().code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, successBody))

    val wrongParameterBody = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
    const val wrongParameterKey = "WRONG_PARAMETER"
    val wrongParameterResponse: Response.Builder = Response.Builder().code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, wrongParameterBody))

    val notFoundBody = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """
    const val notFoundKey = "NOT_FOUND"
    /**
     * Status 404 pairs with the not_found error value, and the body text refers to an item.
     */
    val notFoundResponse: Response.Builder = Response.Builder().code(404)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, notFoundBody))

    val unexpectedErrorBody = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
    const val unexpectedErrorKey = "UNEXPECTED_ERROR"
    val unexpectedErrorResponse: Response.Builder = Response.Builder().code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, unexpectedErrorBody))

    val systemErrorBody = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """
    const val systemErrorKey = "SYSTEM_ERROR"
    /**
     * Identical status to the unexpected-error builder, so a check on the code alone cannot tell
     * these two apart.
     */
    val systemErrorResponse: Response.Builder = Response.Builder().code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, systemErrorBody))

    val serviceUnavailableBody = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
    const val serviceUnavailableKey = "SERVICE_UNAVAILABLE"
    /**
     * 503 is the only status for which ErrorResponse.isServiceUnavailable returns true.
     */
    val serviceUnavailableResponse: Response.Builder = Response.Builder().code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, serviceUnavailableBody))

    /**
     * A getter without a backing field that returns ApiMock's default, so the builders declared
     * above it already see a value.
     */
    override val mediaType: MediaType?
        get() = super.mediaType


    /**
     * Six entries keyed by the const strings. It has to stay after the builder vals because object
     * initialization runs top to bottom and would otherwise insert nulls.
     */
    override val responses: Map<String, Response.Builder> = mapOf(
            successKey to successResponse,
            wrongParameterKey to wrongParameterResponse,
            notFoundKey to notFoundResponse,
            unexpectedErrorKey to unexpectedErrorResponse,
            systemErrorKey to systemErrorResponse,
            serviceUnavailableKey to serviceUnavailableResponse
        )
}
