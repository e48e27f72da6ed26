/*
 * Serves canned HTTP responses for the bookmark-list endpoint named by id, selected by scenario
 * key strings. Each scenario pairs a raw JSON body with an OkHttp Response.Builder that is preset
 * with a status code, a JSON Content-Type header, a fixed message and HTTP/1.1. The builders are
 * gathered into one map, which is exposed through responses. A caller looks up a builder by one of
 * the scenario constants and must set the request on it before calling build(), because OkHttp's
 * builder refuses to build a Response without one. Object properties initialize from top to
 * bottom, so the protocol, the body strings and the builders must stay declared above the map that
 * collects them.
 */
package jp.co.valvilio.api.mocks

import java.net.HttpURLConnection
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import org.intellij.lang.annotations.Language

/**
 * As an object this has a single instance, so each builder below is created once, on first access,
 * and shared by every caller. Anything a caller sets on a builder, such as its request, stays set
 * for the next caller that fetches the same builder.
 */
object ListItemBookmarksMocks : ApiMock {

    /**
     * Every builder reads this while the object initializes, so it has to stay declared above
     * them.
     */
    private val protocol = Protocol.HTTP_1_1

    /**
     * Scenario keys for responsesByCode. A test passes one of these strings to pick a response.
     * The strings must stay distinct, because mapOf keeps only the last entry for a repeated key,
     * and one scenario would silently replace another.
     */
    internal val oneBookmarkCode = "SUCCESS_ONE_BOOKMARK"

    internal val tenBookmarksCode = "SUCCESS_TEN_BOOKMARK"

    internal val wrongParameterCode = "WRONG_PARAMETER"

    internal val notFoundCode = "NOT_FOUND"

    /**
     * This key and systemErrorCode both lead to HTTP 500 builders, so only the error field in
     * their bodies tells the two scenarios apart.
     */
    internal val unexpectedErrorCode = "UNEXPECTED_ERROR"

    internal val systemErrorCode = "SYSTEM_ERROR"

    internal val serviceUnavailableCode = "SERVICE_UNAVAILABLE"

    @Language("JSON")
     internal val oneBookmarkBody = """
        {
          "status" : {
            "code" : "91",
            "message" : "Successful"
          },
          "meta" : {
            "offset" : 5,
            "hits" : 20,
            "ss" : true,
            "ssStartTime" : "2018-08-30 14:00:00",
            "ssEndTime" : "2018-08-31 14:00:00"
          },
          "data" : [ {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.shop.example/sample-shop/item01/",
            "imageUrl" : "https://thumbnail.shop.example/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプルショップ",
            "shopUrl" : "https://www.shop.example/sample-shop/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.shop.example/item/1/306273_10000912/1.1/",
            "reviewAvg" : 4.0,
            "upTime" : "2018-01-02 00:00:00",
            "inventoryFlag" : 1,
            "inventoryId" : 111,
            "inventoryNameVer" : "S",
            "inventoryNameHor" : "Red",
            "inventoryAxisVer" : "Size",
            "itemPointRate" : 2,
            "itemPointStartTime" : "2017-05-25 00:00:00",
            "itemPointEndTime" : "2017-05-25 23:59:59",
            "listId" : 110,
            "enableFlag" : true,
            "asurakuFlag" : true,
            "inStockFlag" : true,
            "shopMngId" : "key",
            "genreId" : 11234,
            "productPageUrl" : "https://product.shop.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          } ]
        }
    """

    /**
     * Multi-entry success payload built from identical copies of one bookmark, all with id 21.
     * Code that deduplicates or keys entries by id would therefore collapse them into one. Unlike
     * oneBookmarkBody, its upTime uses an ISO-style timestamp with milliseconds and a zone offset
     * instead of the space-separated form, so parsing both bodies exercises two timestamp formats.
     * Its status and meta blocks are the same as in the single-entry body.
     */
    @Language("JSON")
    internal val tenBookmarksBody = """
        {
          "status" : {
            "code" : "91",
            "message" : "Successful"
          },
          "meta" : {
            "offset" : 5,
            "hits" : 20,
            "ss" : true,
            "ssStartTime" : "2018-08-30 14:00:00",
            "ssEndTime" : "2018-08-31 14:00:00"
          },
          "data" : [ {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.shop.example/sample-shop/item01/",
            "imageUrl" : "https://thumbnail.shop.example/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプルショップ",
            "shopUrl" : "https://www.shop.example/sample-shop/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.shop.example/item/1/306273_10000912/1.1/",
            "reviewAvg" : 4.0,
            "upTime" : "2018-01-02T00:00:00.000+0000",
            "inventoryFlag" : 1,
            "inventoryId" : 111,
            "inventoryNameVer" : "S",
            "inventoryNameHor" : "Red",
            "inventoryAxisVer" : "Size",
            "itemPointRate" : 2,
            "itemPointStartTime" : "2017-05-25 00:00:00",
            "itemPointEndTime" : "2017-05-25 23:59:59",
            "listId" : 110,
            "enableFlag" : true,
            "asurakuFlag" : true,
            "inStockFlag" : true,
            "shopMngId" : "key",
            "genreId" : 11234,
            "productPageUrl" : "https://product.shop.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.shop.example/sample-shop/item01/",
            "imageUrl" : "https://thumbnail.shop.example/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプルショップ",
            "shopUrl" : "https://www.shop.example/sample-shop/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.shop.example/item/1/306273_10000912/1.1/",
            "reviewAvg" : 4.0,
            "upTime" : "2018-01-02T00:00:00.000+0000",
            "inventoryFlag" : 1,
            "inventoryId" : 111,
            "inventoryNameVer" : "S",
            "inventoryNameHor" : "Red",
            "inventoryAxisVer" : "Size",
            "itemPointRate" : 2,
            "itemPointStartTime" : "2017-05-25 00:00:00",
            "itemPointEndTime" : "2017-05-25 23:59:59",
            "listId" : 110,
            "enableFlag" : true,
            "asurakuFlag" : true,
            "inStockFlag" : true,
            "shopMngId" : "key",
            "genreId" : 11234,
            "productPageUrl" : "https://product.shop.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.shop.example/sample-shop/item01/",
            "imageUrl" : "https://thumbnail.shop.example/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプルショップ",
            "shopUrl" : "https://www.shop.example/sample-shop/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.shop.example/item/1/306273_10000912/1.1/",
            "reviewAvg" : 4.0,
            "upTime" : "2018-01-02T00:00:00.000+0000",
            "inventoryFlag" : 1,
            "inventoryId" : 111,
            "inventoryNameVer" : "S",
            "inventoryNameHor" : "Red",
            "inventoryAxisVer" : "Size",
            "itemPointRate" : 2,
            "itemPointStartTime" : "2017-05-25 00:00:00",
            "itemPointEndTime" : "2017-05-25 23:59:59",
            "listId" : 110,
            "enableFlag" : true,
            "asurakuFlag" : true,
            "inStockFlag" : true,
            "shopMngId" : "key",
            "genreId" : 11234,
            "productPageUrl" : "https://product.shop.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.shop.example/sample-shop/item01/",
            "imageUrl" : "https://thumbnail.shop.example/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプルショップ",
            "shopUrl" : "https://www.shop.example/sample-shop/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.shop.example/item/1/306273_10000912/1.1/",
            "reviewAvg" : 4.0,
            "upTime" : "2018-01-02T00:00:00.000+0000",
            "inventoryFlag" : 1,
            "inventoryId" : 111,
            "inventoryNameVer" : "S",
            "inventoryNameHor" : "Red",
            "inventoryAxisVer" : "Size",
            "itemPointRate" : 2,
            "itemPointStartTime" : "2017-05-25 00:00:00",
            "itemPointEndTime" : "2017-05-25 23:59:59",
            "listId" : 110,
            "enableFlag" : true,
            "asurakuFlag" : true,
            "inStockFlag" : true,
            "shopMngId" : "key",
            "genreId" : 11234,
            "productPageUrl" : "https://product.shop.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.shop.example/sample-shop/item01/",
            "imageUrl" : "https://thumbnail.shop.example/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプルショップ",
            "shopUrl" : "https://www.shop.example/sample-shop/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.shop.example/item/1/306273_10000912/1.1/",
            "reviewAvg" : 4.0,
            "upTime" : "2018-01-02T00:00:00.000+0000",
            "inventoryFlag" : 1,
            "inventoryId" : 111,
            "inventoryNameVer" : "S",
            "inventoryNameHor" : "Red",
            "inventoryAxisVer" : "Size",
            "itemPointRate" : 2,
            "itemPointStartTime" : "2017-05-25 00:00:00",
            "itemPointEndTime" : "2017-05-25 23:59:59",
            "listId" : 110,
            "enableFlag" : true,
            "asurakuFlag" : true,
            "inStockFlag" : true,
            "shopMngId" : "key",
            "genreId" : 11234,
            "productPageUrl" : "https://product.shop.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.shop.example/sample-shop/item01/",
            "imageUrl" : "https://thumbnail.shop.example/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプルショップ",
            "shopUrl" : "https://www.shop.example/sample-shop/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.shop.example/item/1/306273_10000912/1.1/",
            "reviewAvg" : 4.0,
            "upTime" : "2018-01-02T00:00:00.000+0000",
            "inventoryFlag" : 1,
            "inventoryId" : 111,
            "inventoryNameVer" : "S",
            "inventoryNameHor" : "Red",
            "inventoryAxisVer" : "Size",
            "itemPointRate" : 2,
            "itemPointStartTime" : "2017-05-25 00:00:00",
            "itemPointEndTime" : "2017-05-25 23:59:59",
            "listId" : 110,
            "enableFlag" : true,
            "asurakuFlag" : true,
            "inStockFlag" : true,
            "shopMngId" : "key",
            "genreId" : 11234,
            "productPageUrl" : "https://product.shop.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.shop.example/sample-shop/item01/",
            "imageUrl" : "https://thumbnail.shop.example/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプルショップ",
            "shopUrl" : "https://www.shop.example/sample-shop/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.shop.example/item/1/306273_10000912/1.1/",
            "reviewAvg" : 4.0,
            "upTime" : "2018-01-02T00:00:00.000+0000",
            "inventoryFlag" : 1,
            "inventoryId" : 111,
            "inventoryNameVer" : "S",
            "inventoryNameHor" : "Red",
            "inventoryAxisVer" : "Size",
            "itemPointRate" : 2,
            "itemPointStartTime" : "2017-05-25 00:00:00",
            "itemPointEndTime" : "2017-05-25 23:59:59",
            "listId" : 110,
            "enableFlag" : true,
            "asurakuFlag" : true,
            "inStockFlag" : true,
            "shopMngId" : "key",
            "genreId" : 11234,
            "productPageUrl" : "https://product.shop.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.shop.example/sample-shop/item01/",
            "imageUrl" : "https://thumbnail.shop.example/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプルショップ",
            "shopUrl" : "https://www.shop.example/sample-shop/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.shop.example/item/1/306273_10000912/1.1/",
            "reviewAvg" : 4.0,
            "upTime" : "2018-01-02T00:00:00.000+0000",
            "inventoryFlag" : 1,
            "inventoryId" : 111,
            "inventoryNameVer" : "S",
            "inventoryNameHor" : "Red",
            "inventoryAxisVer" : "Size",
            "itemPointRate" : 2,
            "itemPointStartTime" : "2017-05-25 00:00:00",
            "itemPointEndTime" : "2017-05-25 23:59:59",
            "listId" : 110,
            "enableFlag" : true,
            "asurakuFlag" : true,
            "inStockFlag" : true,
            "shopMngId" : "key",
            "genreId" : 11234,
            "productPageUrl" : "https://product.shop.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.shop.example/sample-shop/item01/",
            "imageUrl" : "https://thumbnail.shop.example/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプルショップ",
            "shopUrl" : "https://www.shop.example/sample-shop/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.shop.example/item/1/306273_10000912/1.1/",
            "reviewAvg" : 4.0,
            "upTime" : "2018-01-02T00:00:00.000+0000",
            "inventoryFlag" : 1,
            "inventoryId" : 111,
            "inventoryNameVer" : "S",
            "inventoryNameHor" : "Red",
            "inventoryAxisVer" : "Size",
            "itemPointRate" : 2,
            "itemPointStartTime" : "2017-05-25 00:00:00",
            "itemPointEndTime" : "2017-05-25 23:59:59",
            "listId" : 110,
            "enableFlag" : true,
            "asurakuFlag" : true,
            "inStockFlag" : true,
            "shopMngId" : "key",
            "genreId" : 11234,
            "productPageUrl" : "https://product.shop.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.shop.example/sample-shop/item01/",
            "imageUrl" : "https://thumbnail.shop.example/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプルショップ",
            "shopUrl" : "https://www.shop.example/sample-shop/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.shop.example/item/1/306273_10000912/1.1/",
            "reviewAvg" : 4.0,
            "upTime" : "2018-01-02T00:00:00.000+0000",
            "inventoryFlag" : 1,
            "inventoryId" : 111,
            "inventoryNameVer" : "S",
            "inventoryNameHor" : "Red",
            "inventoryAxisVer" : "Size",
            "itemPointRate" : 2,
            "itemPointStartTime" : "2017-05-25 00:00:00",
            "itemPointEndTime" : "2017-05-25 23:59:59",
            "listId" : 110,
            "enableFlag" : true,
            "asurakuFlag" : true,
            "inStockFlag" : true,
            "shopMngId" : "key",
            "genreId" : 11234,
            "productPageUrl" : "https://product.shop.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          } ]
        }
    """

    /**
     * All the error bodies share one shape: an error key plus an error_description text, with no
     * status, meta or data blocks. A client reading a failed response therefore must not expect
     * the success envelope in it.
     */
    @Language("JSON")
    internal val wrongParameterBody = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    /**
     * The description text here speaks of an item rather than a bookmark, so any test that
     * compares messages must match this exact text.
     */
    @Language("JSON")
    internal val notFoundBody = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """

    /**
     * Here error_description simply repeats the error key, so a client that shows the description
     * displays that raw key.
     */
    @Language("JSON")
    internal val unexpectedErrorBody = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """

    @Language("JSON")
    internal val systemErrorBody = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """

    /**
     * Paired below with the 503 status. This body and the 500 bodies are the only ones that
     * separate server-side failures by name.
     */
    @Language("JSON")
    internal val serviceUnavailableBody = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """

    /**
     * Builds the 200 response for oneBookmarkCode. The body is created once, here, from the string
     * and mediaType, so every Response built from this builder carries the same ResponseBody
     * instance. An OkHttp body is read as a one-shot stream, so once one consumer reads it, it is
     * drained for the others. The Content-Type header is set explicitly alongside the body's own
     * media type.
     */
    internal val oneBookmarkBuilder = Response.Builder()
        .code(HttpURLConnection.HTTP_OK)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, oneBookmarkBody))

    /**
     * Same settings as oneBookmarkBuilder with status 200; only the payload differs. It shares the
     * single-body-instance behaviour described there.
     */
    internal val tenBookmarksBuilder = Response.Builder()
        .code(HttpURLConnection.HTTP_OK)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, tenBookmarksBody))

    /**
     * Maps the wrong-parameter scenario to 400 Bad Request. Error builders still carry a body, so
     * a client reading the failed response's body finds the JSON error object rather than an empty
     * stream.
     */
    internal val wrongParameterBuilder = Response.Builder()
        .code(HttpURLConnection.HTTP_BAD_REQUEST)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, wrongParameterBody))

    /**
     * Status 404 with notFoundBody. The message text is the same fixed string on every builder, so
     * a test cannot tell scenarios apart by message, only by status code and body.
     */
    internal val notFoundBuilder = Response.Builder()
        .code(HttpURLConnection.HTTP_NOT_FOUND)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, notFoundBody))

    /**
     * Status 500 with unexpectedErrorBody. systemErrorBuilder below also uses 500, so a client
     * that branches only on the status code treats both scenarios alike.
     */
    internal val unexpectedErrorBuilder = Response.Builder()
        .code(HttpURLConnection.HTTP_INTERNAL_ERROR)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, unexpectedErrorBody))

    /**
     * The second 500 builder; it differs from unexpectedErrorBuilder only in its body.
     */
    internal val systemErrorBuilder = Response.Builder()
        .code(HttpURLConnection.HTTP_INTERNAL_ERROR)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, systemErrorBody))

    /**
     * Status 503 for the maintenance scenario; this is the only builder that uses
     * HTTP_UNAVAILABLE.
     */
    internal val serviceUnavailableBuilder = Response.Builder()
        .code(HttpURLConnection.HTTP_UNAVAILABLE)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, serviceUnavailableBody))

    /**
     * Ties each scenario key to its builder. It is declared after every builder because the
     * object's properties initialize in declaration order, and placed higher it would reference
     * builders that are not yet initialized. Looking up a key that is not listed here yields null
     * from Map.get, not a default response.
     */
    private val responsesByCode = mapOf(
        oneBookmarkCode to oneBookmarkBuilder,
        tenBookmarksCode to tenBookmarksBuilder,
        wrongParameterCode to wrongParameterBuilder,
        notFoundCode to notFoundBuilder,
        unexpectedErrorCode to unexpectedErrorBuilder,
        systemErrorCode to systemErrorBuilder,
        serviceUnavailableCode to serviceUnavailableBuilder
    )

    /**
     * Overrides ApiMock's id with the endpoint path of the bookmark-list API.
     */
    override val id = "/engine/api/Ichiba/ItemBookmarkList"

    /**
     * Overrides ApiMock's name with a readable label for this mock.
     */
    override val name = "ListItemBookmarks"

    /**
     * The getter returns the private map, so every read hands back the same map instance. Callers
     * see it only through the read-only Map interface, which offers no put, but the builders
     * inside it remain mutable and shared.
     */
    override val responses: Map<String, Response.Builder> get() = responsesByCode
}
