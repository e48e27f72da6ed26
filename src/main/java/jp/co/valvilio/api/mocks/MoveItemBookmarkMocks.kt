/*
 * Provides canned HTTP replies for the item bookmark move endpoint, keyed by scenario code.
 * Besides the plain success, it adds a 207 partial-success scenario, so its responses map has
 * seven entries instead of the six in the other mocks of this package. Each entry pairs a JSON
 * body constant with a Response.Builder that fixes the status, Content-Type header, message and
 * HTTP/1.1 protocol. All values are built once, on first access, and every caller shares them.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object MoveItemBookmarkMocks : ApiMock {

    override val name: String
        get() = "MoveItemBookmark"

    override val id: String
        get() = "/engine/api/Ichiba/ItemBookmarkMove"

    /**
     * The key is the bare string SUCCESS, unlike the longer success keys of the other mock
     * objects, so callers must use this constant and not a name shared across mocks.
     */
    const val successCode = "SUCCESS"
    /**
     * status.code and sbm_item_id are JSON strings, not numbers, and regist_datetime uses slashes
     * in its date, so a decoder must expect these types and this format.
     */
    const val successJson = """
        {
          "bookmark" : {
            "status" : {
              "message" : "add command success",
              "code" : "91"
            },
            "item" : {
              "regist_datetime" : "2018/09/06 13:22:02",
              "sbm_item_id" : "112"
            }
          }
        }
    """
    /**
     * Another shared mutable builder; anything set on it before build() stays set for every later
     * use of the SUCCESS key.
     */
    val successResponse = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(successJson.toResponseBody(mediaType))

    /**
     * This key has no underscore between PARTIAL and SUCCESS, unlike the other multi-word keys.
     */
    const val partialSuccessCode = "PARTIALSUCCESS"
    /**
     * The top-level key is bookmarkmove, not bookmark as in the success body, and status is a
     * plain string, so a decoder for both replies must handle two shapes; errorDetails holds bare
     * integers.
     */
    const val partialSuccessJson = """
        {
          "bookmarkmove" : {
            "status" : "PARTIAL SUCCESS",
            "errorDetails" : [ 1, 2 ]
          }
        }
    """
    /**
     * HTTP 207 is a 2xx code, so a client that treats any 2xx as success sends this reply down its
     * success path unless it checks the status or body.
     */
    val partialSuccessResponse = Response.Builder()
        .code(207)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(partialSuccessJson.toResponseBody(mediaType))

    const val wrongParameterCode = "WRONG_PARAMETER"
    const val wrongParameterJson = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
    val wrongParameterResponse = Response.Builder()
        .code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(wrongParameterJson.toResponseBody(mediaType))

    const val notFoundCode = "NOT_FOUND"
    const val notFoundJson = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """
    val notFoundResponse = Response.Builder()
        .code(404)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(notFoundJson.toResponseBody(mediaType))

    const val unexpectedErrorCode = "UNEXPECTED_ERROR"
    const val unexpectedErrorJson = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
    val unexpectedErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(unexpectedErrorJson.toResponseBody(mediaType))

    const val systemErrorCode = "SYSTEM_ERROR"
    const val systemErrorJson = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """
    val systemErrorResponse = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(systemErrorJson.toResponseBody(mediaType))

    const val serviceUnavailableCode = "SERVICE_UNAVAILABLE"
    const val serviceUnavailableJson = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
    val serviceUnavailableResponse = Response.Builder()
        .code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(serviceUnavailableJson.toResponseBody(mediaType))

    /**
     * Seven distinct keys in insertion order; a repeated key in mapOf would keep only its last
     * value and drop a scenario.
     */
    override val responses = mapOf(
            successCode to successResponse,
            partialSuccessCode to partialSuccessResponse,
            wrongParameterCode to wrongParameterResponse,
            notFoundCode to notFoundResponse,
            unexpectedErrorCode to unexpectedErrorResponse,
            systemErrorCode to systemErrorResponse,
            serviceUnavailableCode to serviceUnavailableResponse
    )

}
