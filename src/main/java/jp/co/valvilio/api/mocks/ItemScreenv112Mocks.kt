/*
 * Supplies canned okhttp error responses for one endpoint path. Each case keeps its JSON body in a
 * const raw string and builds a Response.Builder with that body, a status, a utf-8 JSON
 * Content-Type, a reason message and HTTP/1.1. RESPONSES maps code strings to these shared
 * builders, and the ApiMock overrides expose that map with the id path and the name. The caller
 * attaches a request before build.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

@Suppress("LongSpacingLine")
object ItemScreenv112Mocks : ApiMock {

    /**
     * The body keeps the raw string's leading newline and indentation, because a const cannot be
     * trimmed. JSON readers ignore that whitespace.
     */
    const val WRONG_PARAMETER_BODY = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
    const val WRONG_PARAMETER_CODE = "WRONG_PARAMETER"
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

    const val UNEXPECTED_ERROR_BODY = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
    const val UNEXPECTED_ERROR_CODE = "UNEXPECTED_ERROR"
    /**
     * This case and SYSTEM_ERROR both use status 500, so only the key and the body's error field
     * separate them.
     */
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
    @JvmField val SERVICE_UNAVAILABLE_RESPONSE = Response.Builder()
            .code(503)
            .header("Content-Type", "application/json; charset=utf-8")
            .message("Mock response")
            .protocol(Protocol.HTTP_1_1)
            .body(ResponseBody.create(mediaType, SERVICE_UNAVAILABLE_BODY))

    /**
     * This map has five entries, and every one is an error status: 400, 404, 500, 500 and 503. A
     * lookup by code therefore never yields a 200 builder here, and an unlisted code gives null.
     */
    @JvmField val RESPONSES: Map<String, Response.Builder> = mapOf(
            Pair(WRONG_PARAMETER_CODE, WRONG_PARAMETER_RESPONSE),
            Pair(NOT_FOUND_CODE, NOT_FOUND_RESPONSE),
            Pair(UNEXPECTED_ERROR_CODE, UNEXPECTED_ERROR_RESPONSE),
            Pair(SYSTEM_ERROR_CODE, SYSTEM_ERROR_RESPONSE),
            Pair(SERVICE_UNAVAILABLE_CODE, SERVICE_UNAVAILABLE_RESPONSE))

    /**
     * The id path "/engine/api/Ichiba/ItemScreen" has no version suffix. The name carries "v112",
     * so the two strings differ.
     */
    override val id: String get() = "/engine/api/Ichiba/ItemScreen"
    override val name: String get() = "ItemScreenv112"
    override val responses: Map<String, Response.Builder> get() = RESPONSES

}
