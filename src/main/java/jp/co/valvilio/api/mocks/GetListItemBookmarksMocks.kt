/*
 * Supplies canned responses for a bookmark-list endpoint: one 200 reply that lists bookmark lists,
 * and four error replies (a 400, two 500s and a 503), with no 404 case. Each case ties a JSON
 * constant and a lookup key to a Response.Builder. That builder is preset with the status, a JSON
 * content type, a message, HTTP/1.1 and a body made from the constant. The responses map exposes
 * the builders by key. A request must still be set on a builder before OkHttp's build() succeeds.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object GetListItemBookmarksMocks : ApiMock {
    override val id = "/engine/api/Ichiba/ItemBookmarkGetList"
    override val name = "GetListItemBookmarks"

    /**
     * The success body carries its own status block inside the JSON, alongside the HTTP 200. Its
     * meta.totalList says 20 while data holds only two entries, so code that reads it sees a total
     * that differs from the array size.
     */
    const val bookmarkListJson = """
        {
          "status" : {
            "code" : "91",
            "message" : "Successful"
          },
          "meta" : {
            "defaultListId" : 1,
            "totalList" : 20
          },
          "data" : [ {
            "listId" : 1,
            "listName" : "Default"
          }, {
            "listId" : 2,
            "listName" : "Saved Furniture"
          } ]
        }
    """

    /**
     * This key follows its own naming, different from SUCCESS_GENRESEARCH, so each success key
     * belongs to one mock only.
     */
    const val bookmarkListCode = "BOOKMARK_GET_LIST_SUCCESS"
    private val bookmarkListResponse = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(bookmarkListJson.toResponseBody(mediaType))

    const val wrongParameterJson = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
    const val wrongParameterCode = "WRONG_PARAMETER"
    private val wrongParameterResponse = Response.Builder()
        .code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(wrongParameterJson.toResponseBody(mediaType))

    const val unexpectedErrorJson = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
    const val unexpectedErrorCode = "UNEXPECTED_ERROR"
    private val unexpectedErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(unexpectedErrorJson.toResponseBody(mediaType))

    const val systemErrorJson = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """
    /**
     * Status 500 again; it can be told apart from unexpectedErrorCode only by its key and body
     * text.
     */
    const val systemErrorCode = "SYSTEM_ERROR"
    private val systemErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(systemErrorJson.toResponseBody(mediaType))

    const val serviceUnavailableJson = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
    const val serviceUnavailableCode = "SERVICE_UNAVAILABLE"
    private val serviceUnavailableResponse = Response.Builder()
        .code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(serviceUnavailableJson.toResponseBody(mediaType))

    /**
     * Five entries. NOT_FOUND is defined in the other mocks but is missing here, so that key
     * returns null from this map.
     */
    override val responses: Map<String, Response.Builder> = mapOf(
        bookmarkListCode to bookmarkListResponse,
        wrongParameterCode to wrongParameterResponse,
        unexpectedErrorCode to unexpectedErrorResponse,
        systemErrorCode to systemErrorResponse,
        serviceUnavailableCode to serviceUnavailableResponse
    )
}
