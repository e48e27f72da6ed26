/*
 * Holds canned OkHttp responses for the item bookmark path in id, one per scenario key. Each
 * scenario pairs a raw JSON body constant, a public key string and a Response.Builder that already
 * has its status, header, message and protocol set. responsesByKey maps each key to its builder,
 * and responses exposes that map through ApiMock. The builders carry no request, so a consumer has
 * to add one before build(), which OkHttp otherwise rejects. The same builder instance is handed
 * out on every lookup, so anything a caller sets on it stays there for later callers.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol.HTTP_1_1
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.intellij.lang.annotations.Language

object AddItemBookmarkMocks : ApiMock {
    override val name: String = "AddItemBookmark"

    override val id: String = "/engine/api/Ichiba/ItemBookmarkAdd"

    /**
     * The JSON annotation only drives IDE checking. The text is sent unchanged, including its
     * leading newline and indentation, because no trimIndent is applied.
     */
    @Language("JSON")
    const val successBody = """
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

    const val successKey = "SUCCESS"

    /**
     * Built once when the object initializes. toResponseBody encodes the text as UTF-8, and
     * because mediaType has no charset it appends charset=utf-8 to the body's content type. The
     * Content-Type header is added separately and is not taken from the body.
     */
    private val successResponse: Response.Builder = Response.Builder()
            .code(200)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(successBody.toResponseBody(mediaType))

    /**
     * Has the same fields as the success body and differs only in the code and item values. Both
     * scenarios return HTTP 200, so they can be told apart only by parsing the body.
     */
    @Language("JSON")
    const val returnZeroItemBody = """
        {
          "bookmark" : {
            "status" : {
              "message" : "add command success",
              "code" : "92"
            },
            "item" : {
              "regist_datetime" : "2018/07/26 10:04:24",
              "sbm_item_id" : "27"
            }
          }
        }
    """

    const val returnZeroItemKey = "RETURN_0_ITEM"

    private val returnZeroItemResponse: Response.Builder = Response.Builder()
            .code(200)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(returnZeroItemBody.toResponseBody(mediaType))

    @Language("JSON")
    const val wrongParameterBody = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    const val wrongParameterKey = "WRONG_PARAMETER"

    private val wrongParameterResponse: Response.Builder = Response.Builder()
            .code(400)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(wrongParameterBody.toResponseBody(mediaType))

    @Language("JSON")
    const val notFoundBody = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """

    const val notFoundKey = "NOT_FOUND"

    private val notFoundResponse: Response.Builder = Response.Builder()
            .code(404)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(notFoundBody.toResponseBody(mediaType))

    @Language("JSON")
    const val unexpectedErrorBody = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """

    const val unexpectedErrorKey = "UNEXPECTED_ERROR"

    /**
     * Returns 500 like systemErrorResponse; the two differ only in their error and
     * error_description strings.
     */
    private val unexpectedErrorResponse: Response.Builder = Response.Builder()
            .code(500)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(unexpectedErrorBody.toResponseBody(mediaType))

    @Language("JSON")
    const val systemErrorBody = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """

    const val systemErrorKey = "SYSTEM_ERROR"

    private val systemErrorResponse: Response.Builder = Response.Builder()
            .code(500)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(systemErrorBody.toResponseBody(mediaType))

    @Language("JSON")
    const val serviceUnavailableBody = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """

    const val serviceUnavailableKey = "SERVICE_UNAVAILABLE"

    private val serviceUnavailableResponse: Response.Builder = Response.Builder()
            .code(503)
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(HTTP_1_1)
            .body(serviceUnavailableBody.toResponseBody(mediaType))

    /**
     * Declared after every builder because object properties initialize top to bottom. mapOf keeps
     * the listed order when iterated, so RETURN_0_ITEM comes first even though SUCCESS is declared
     * earlier. A key that is not listed gives null from get.
     */
    private val responsesByKey: Map<String, Response.Builder> = mapOf(
        returnZeroItemKey to returnZeroItemResponse,
        successKey to successResponse,
        wrongParameterKey to wrongParameterResponse,
        notFoundKey to notFoundResponse,
        unexpectedErrorKey to unexpectedErrorResponse,
        systemErrorKey to systemErrorResponse,
        serviceUnavailableKey to serviceUnavailableResponse
    )

    /**
     * Returns the same map instance on every read, typed as a read-only Map.
     */
    override val responses
        get() = responsesByKey
}
