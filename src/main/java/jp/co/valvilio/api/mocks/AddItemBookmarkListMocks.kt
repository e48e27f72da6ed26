/*
 * Supplies canned OkHttp responses for the bookmark-list add endpoint: one success case and four
 * error cases. Each case is a JSON body, a key constant and a Response.Builder, and the responses
 * map lets a mock layer look up a builder by key.
 */
package jp.co.valvilio.api.mocks

import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object AddItemBookmarkListMocks : ApiMock {
    override val id: String
        get() = "/engine/api/Ichiba/ItemBookmarkAddList"
    override val name: String
        get() = "AddItemBookmarkList"

    /**
     * Success is signalled inside the body by status code 1101 under HTTP 200, with the created
     * list's id and name in data.
     */
    val successBody = """
        {
          "status" : {
            "code" : 1101,
            "message" : "created"
          },
          "data" : {
            "listId" : 255,
            "listName" : "Things to buy at December"
          }
        }
    """
    const val successKey = "BOOKMARK_LIST_ADD_SUCCESS"
    /**
     * Builders are created once and shared, so each lookup returns this same instance and changes
     * a caller makes to it persist for later lookups.
     */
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
    /**
     * Status 400 here, against 500 for the unexpected and system errors and 503 for maintenance.
     */
    val wrongParameterResponse: Response.Builder = Response.Builder().code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, wrongParameterBody))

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
     * Same 500 status as the unexpected error; only the error value in the body, system_error,
     * tells them apart.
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
    val serviceUnavailableResponse: Response.Builder = Response.Builder().code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, serviceUnavailableBody))

    /**
     * Delegates to ApiMock's own mediaType; with no backing field it can be read by the builders
     * above during initialization.
     */
    override val mediaType: MediaType?
        get() = super.mediaType

    /**
     * Holds five entries, with no not-found key. It must follow the builders it lists, since
     * object properties initialize in order and placing it earlier would capture nulls.
     */
    override val responses: Map<String, Response.Builder> = mapOf(
            successKey to successResponse,
            wrongParameterKey to wrongParameterResponse,
            unexpectedErrorKey to unexpectedErrorResponse,
            systemErrorKey to systemErrorResponse,
            serviceUnavailableKey to serviceUnavailableResponse
        )
}
