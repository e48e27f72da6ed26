/*
 * Canned HTTP replies for the item bookmark list endpoint, held in one singleton that the rest of
 * the program reaches through the ApiMock members name, id and responses. Each scenario is a trio:
 * a public key constant, the JSON text of its body, and an OkHttp Response.Builder. Each builder
 * is preloaded with status code, JSON content type, message, protocol and body. The responses map
 * ties each key to its builder, so a caller picks a scenario by key string and gets back a builder
 * rather than a finished Response. The builders are created once, when the object is first
 * touched, and the same instances are handed out on every lookup. OkHttp's build() rejects a
 * builder that has no request, so the caller has to attach one before building.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * As a Kotlin object, its properties are initialised once, top to bottom, on first access. Any val
 * that another val reads during that pass must stay declared above its reader, or the reader sees
 * it still unset.
 */
object ListItemBookmarksAsGetMocks : ApiMock {
    /**
     * Label for this mock, kept separate from id, which holds the endpoint path string instead.
     */
    override val name: String = "ListItemBookmarksAsGet"

    /**
     * The value is the request path itself rather than a generated token. Editing it changes the
     * path this mock reports through ApiMock, while the scenario keys and bodies stay as they are.
     */
    override val id: String = "/engine/api/Ichiba/ItemBookmarkList"

    /**
     * Shared by every builder below and declared before all of them. The builders read it while
     * the object initialises, and a later declaration would still be unset at that moment.
     */
    private val protocol: Protocol = Protocol.HTTP_1_1

    /**
     * Scenario key for a single-entry success. Being const, it is a compile-time string that
     * callers can use in annotations or as a when branch, and it is the exact text the responses
     * map is keyed on.
     */
    const val successOneBookmarkKey: String = "SUCCESS_ONE_BOOKMARK"

    /**
     * Success body with one data entry under a status object and a meta block. The meta values
     * (offset, hits and the ss window) are fixed and do not follow the number of entries.
     * restockNotifyFlag is a quoted string while the other flags are JSON booleans. upTime uses a
     * space-separated timestamp here, unlike the ISO form with milliseconds and offset in the
     * ten-entry body, so a parser fed both bodies has to accept both shapes. The raw string keeps
     * its leading newline and indentation, which JSON parsing ignores.
     */
    val successOneBookmarkJson: String = """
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
            "itemUrl" : "https://item.mall.example/sample-store/manuka05m/",
            "imageUrl" : "https://thumbnail.image.mall.example/ran/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプル薬局",
            "shopUrl" : "https://www.mall.example/sample-pharmacy/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.mall.example/item/1/306273_10000912/1.1/",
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
            "productPageUrl" : "https://product.mall.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          } ]
        }
    """

    /**
     * HTTP 200 builder whose body is created from successOneBookmarkJson during initialisation, so
     * the JSON val must stay declared above it. The ResponseBody object is made once and held by
     * this single builder, so every Response built from it refers to that same body object.
     */
    val successOneBookmarkResponse: Response.Builder = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, successOneBookmarkJson))

    /**
     * Key for the ten-entry success scenario, looked up through the responses map like the others.
     */
    const val successTenBookmarkKey: String = "SUCCESS_TEN_BOOKMARK"

    /**
     * Success body whose data array holds ten copies of one entry, all sharing the same id, itemId
     * and shop fields. It exercises list length and rendering of many rows but not distinct items.
     * Apart from the entry count and the upTime format, the fields and meta block match the
     * single-entry body field for field.
     */
    val successTenBookmarkJson: String = """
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
            "itemUrl" : "https://item.mall.example/sample-store/manuka05m/",
            "imageUrl" : "https://thumbnail.image.mall.example/ran/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプル薬局",
            "shopUrl" : "https://www.mall.example/sample-pharmacy/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.mall.example/item/1/306273_10000912/1.1/",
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
            "productPageUrl" : "https://product.mall.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.mall.example/sample-store/manuka05m/",
            "imageUrl" : "https://thumbnail.image.mall.example/ran/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプル薬局",
            "shopUrl" : "https://www.mall.example/sample-pharmacy/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.mall.example/item/1/306273_10000912/1.1/",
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
            "productPageUrl" : "https://product.mall.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.mall.example/sample-store/manuka05m/",
            "imageUrl" : "https://thumbnail.image.mall.example/ran/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプル薬局",
            "shopUrl" : "https://www.mall.example/sample-pharmacy/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.mall.example/item/1/306273_10000912/1.1/",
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
            "productPageUrl" : "https://product.mall.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.mall.example/sample-store/manuka05m/",
            "imageUrl" : "https://thumbnail.image.mall.example/ran/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプル薬局",
            "shopUrl" : "https://www.mall.example/sample-pharmacy/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.mall.example/item/1/306273_10000912/1.1/",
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
            "productPageUrl" : "https://product.mall.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.mall.example/sample-store/manuka05m/",
            "imageUrl" : "https://thumbnail.image.mall.example/ran/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプル薬局",
            "shopUrl" : "https://www.mall.example/sample-pharmacy/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.mall.example/item/1/306273_10000912/1.1/",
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
            "productPageUrl" : "https://product.mall.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.mall.example/sample-store/manuka05m/",
            "imageUrl" : "https://thumbnail.image.mall.example/ran/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプル薬局",
            "shopUrl" : "https://www.mall.example/sample-pharmacy/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.mall.example/item/1/306273_10000912/1.1/",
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
            "productPageUrl" : "https://product.mall.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.mall.example/sample-store/manuka05m/",
            "imageUrl" : "https://thumbnail.image.mall.example/ran/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプル薬局",
            "shopUrl" : "https://www.mall.example/sample-pharmacy/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.mall.example/item/1/306273_10000912/1.1/",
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
            "productPageUrl" : "https://product.mall.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.mall.example/sample-store/manuka05m/",
            "imageUrl" : "https://thumbnail.image.mall.example/ran/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプル薬局",
            "shopUrl" : "https://www.mall.example/sample-pharmacy/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.mall.example/item/1/306273_10000912/1.1/",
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
            "productPageUrl" : "https://product.mall.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.mall.example/sample-store/manuka05m/",
            "imageUrl" : "https://thumbnail.image.mall.example/ran/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプル薬局",
            "shopUrl" : "https://www.mall.example/sample-pharmacy/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.mall.example/item/1/306273_10000912/1.1/",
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
            "productPageUrl" : "https://product.mall.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          }, {
            "id" : 21,
            "itemId" : 10001089,
            "itemName" : "アクティブ マヌカハニー UMF 10+ *250g MGO263～513相当",
            "itemUrl" : "https://item.mall.example/sample-store/manuka05m/",
            "imageUrl" : "https://thumbnail.image.mall.example/ran/img/",
            "itemType" : 5,
            "shopId" : 504150,
            "shopName" : "サンプル薬局",
            "shopUrl" : "https://www.mall.example/sample-pharmacy/",
            "restockNotifyFlag" : "true",
            "originalPrice" : 1000,
            "latestPrice" : 1100,
            "freeShippingFlag" : true,
            "taxIncludedFlag" : true,
            "reviewCount" : 100,
            "reviewUrl" : "https://review.mall.example/item/1/306273_10000912/1.1/",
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
            "productPageUrl" : "https://product.mall.example/product/-/9925513a64ab6e930c14d0e2b682ecf5/"
          } ]
        }
    """


    /**
     * HTTP 200 builder over successTenBookmarkJson, with the same header, message and protocol as
     * the single-entry success; only the body differs between the two.
     */
    val successTenBookmarkResponse: Response.Builder = Response.Builder()
        .code(200)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, successTenBookmarkJson))

    /**
     * Key for the HTTP 400 parameter error scenario.
     */
    const val wrongParameterKey: String = "WRONG_PARAMETER"

    /**
     * Error bodies carry a flat error and error_description pair instead of the status, meta and
     * data shape of the success bodies. A client parsing them has to branch on the HTTP code or on
     * which fields are present.
     */
    val wrongParameterJson: String = """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """

    /**
     * Status 400. The body is a second copy of the literal in wrongParameterJson, not a reference
     * to that val, so editing wrongParameterJson leaves what this builder returns unchanged. The
     * two texts have to be edited together to stay equal.
     */
    val wrongParameterResponse: Response.Builder = Response.Builder()
        .code(400)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """))

    /**
     * Key for the HTTP 404 scenario.
     */
    const val notFoundKey: String = "NOT_FOUND"

    /**
     * Body text for the 404 case. It matches, character for character, the literal written inline
     * inside notFoundResponse, and only that inline copy reaches the response.
     */
    val notFoundJson: String = """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """

    /**
     * Status 404 with its own inline copy of the not_found body, assembled the same way as the
     * other error builders.
     */
    val notFoundResponse: Response.Builder = Response.Builder()
        .code(404)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """))

    /**
     * Key for the first of the two scenarios that answer with status 500.
     */
    const val unexpectedErrorKey: String = "UNEXPECTED_ERROR"

    /**
     * Body for the unexpected error case, with the same text in both the error and
     * error_description fields.
     */
    val unexpectedErrorJson: String = """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """

    /**
     * Status 500, the same code as systemErrorResponse. The two differ only in the strings inside
     * the body, so a test that must tell them apart has to read the body rather than the code.
     */
    val unexpectedErrorResponse: Response.Builder = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """))

    /**
     * Key for the second status 500 scenario.
     */
    const val systemErrorKey: String = "SYSTEM_ERROR"

    /**
     * Body for the system error case. As with the other error vals, the builder below carries its
     * own copy of this text rather than reading this val.
     */
    val systemErrorJson: String = """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """

    /**
     * Status 500 with a system_error body; apart from that body text it is set up exactly like
     * unexpectedErrorResponse.
     */
    val systemErrorResponse: Response.Builder = Response.Builder()
        .code(500)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """))

    /**
     * Key for the HTTP 503 scenario.
     */
    const val serviceUnavailableKey: String = "SERVICE_UNAVAILABLE"

    /**
     * Body for the maintenance case, in the same error and error_description shape as the other
     * failures.
     */
    val serviceUnavailableJson: String = """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """

    /**
     * Status 503, the only scenario here with that code. Its body repeats serviceUnavailableJson
     * inline, so both copies need the same edit.
     */
    val serviceUnavailableResponse: Response.Builder = Response.Builder()
        .code(503)
        .addHeader("Content-Type", "application/json; charset=utf-8")
        .message("Mock response")
        .protocol(protocol)
        .body(ResponseBody.create(mediaType, """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """))

    /**
     * Built with mapOf, which keeps insertion order, so iterating it yields the scenarios in the
     * order listed: two successes, then 400, 404, the two 500s and 503. Its values are the same
     * builder instances the public vals expose, so a header or field set on a builder fetched from
     * the map also shows through the val, and the reverse. It is declared last because it reads
     * every key and builder while initialising; placed above them, it would capture unset values.
     * If a key were repeated, mapOf would keep only the last pair for it.
     */
    override val responses: Map<String, Response.Builder> = mapOf(
        successOneBookmarkKey to successOneBookmarkResponse,
        successTenBookmarkKey to successTenBookmarkResponse,
        wrongParameterKey to wrongParameterResponse,
        notFoundKey to notFoundResponse,
        unexpectedErrorKey to unexpectedErrorResponse,
        systemErrorKey to systemErrorResponse,
        serviceUnavailableKey to serviceUnavailableResponse
    )
}
