/*
 * Provides canned replies for the call that updates an item bookmark list: a success body
 * reporting the added item and five error bodies. Each is bound to its status code in an OkHttp
 * Response.Builder and listed in responses by scenario key. The builders are left unbuilt, so a
 * caller sets a request and calls build.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object UpdateItemBookmarkListMocks : ApiMock {

    override val name: String
        get() = "UpdateItemBookmarkList"

    /**
     * The path segment reads ItemBookmarkUpdateList while name reads UpdateItemBookmarkList, so
     * matching by request path must use this id and not the name.
     */
    override val id: String
        get() = "/engine/api/Ichiba/ItemBookmarkUpdateList"

    /**
     * The key is plain SUCCESS, without the endpoint suffix the other objects' success keys carry,
     * so callers must use this constant rather than build the key from a pattern.
     */
    const val SUCCESS_KEY = "SUCCESS"
    /**
     * Inside bookmark, status.code and sbm_item_id are strings holding digits, and regist_datetime
     * uses a year/month/day hour:minute:second layout with slashes. A client therefore parses each
     * of them from text. The message reports an add command.
     */
    const val SUCCESS_JSON = """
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
    val SUCCESS_RESPONSE = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, SUCCESS_JSON))

    const val WRONG_PARAMETER_KEY = "WRONG_PARAMETER"
    const val WRONG_PARAMETER_JSON = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
    /**
     * The error bodies carry no bookmark object, so a client must check the status code or the
     * error field before reading bookmark.
     */
    val WRONG_PARAMETER_RESPONSE = Response.Builder()
        .code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, WRONG_PARAMETER_JSON))

    const val NOT_FOUND_KEY = "NOT_FOUND"
    const val NOT_FOUND_JSON = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """
    val NOT_FOUND_RESPONSE = Response.Builder()
        .code(404)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, NOT_FOUND_JSON))

    const val UNEXPECTED_ERROR_KEY = "UNEXPECTED_ERROR"
    const val UNEXPECTED_ERROR_JSON = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
    val UNEXPECTED_ERROR_RESPONSE = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, UNEXPECTED_ERROR_JSON))

    const val SYSTEM_ERROR_KEY = "SYSTEM_ERROR"
    const val SYSTEM_ERROR_JSON = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """
    val SYSTEM_ERROR_RESPONSE = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, SYSTEM_ERROR_JSON))

    const val SERVICE_UNAVAILABLE_KEY = "SERVICE_UNAVAILABLE"
    const val SERVICE_UNAVAILABLE_JSON = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
    val SERVICE_UNAVAILABLE_RESPONSE = Response.Builder()
        .code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(Protocol.HTTP_1_1)
        .body(ResponseBody.create(mediaType, SERVICE_UNAVAILABLE_JSON))

    /**
     * Keys and builders pair up one to one. Because responses overrides the ApiMock member, this
     * map is what the shared mock interface exposes for this endpoint.
     */
    override val responses = mapOf(
        SUCCESS_KEY to SUCCESS_RESPONSE,
        WRONG_PARAMETER_KEY to WRONG_PARAMETER_RESPONSE,
        NOT_FOUND_KEY to NOT_FOUND_RESPONSE,
        UNEXPECTED_ERROR_KEY to UNEXPECTED_ERROR_RESPONSE,
        SYSTEM_ERROR_KEY to SYSTEM_ERROR_RESPONSE,
        SERVICE_UNAVAILABLE_KEY to SERVICE_UNAVAILABLE_RESPONSE
    )
}
