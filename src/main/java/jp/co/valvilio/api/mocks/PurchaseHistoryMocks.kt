/*
 * Supplies canned HTTP responses for the purchase history list endpoint. It uses the same layout
 * as ProductSearch20170821Mocks: one JSON body constant and one preset OkHttp Response.Builder per
 * scenario, collected in responseMap. Only the success key and success body differ. The five error
 * scenarios repeat that object's keys, status codes and bodies exactly. A caller fetches a builder
 * by key through responses and must attach a request before build().
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

object PurchaseHistoryMocks : ApiMock {

  override val name: String get() = "PurchaseHistory"

  /**
   * id is the full endpoint path, and name is only a short label.
   */
  override val id: String get() = "/engine/api/Ichiba/PurchaseHistoryList"

  /**
   * successKey is specific to this mock, while the error keys repeat the product search strings.
   * Each key must match the literal used in responseMap.
   */
  const val successKey = "SUCCESS_PURCHASEHISTORY"
  const val wrongParameterKey = "WRONG_PARAMETER"
  const val notFoundKey = "NOT_FOUND"
  const val unexpectedErrorKey = "UNEXPECTED_ERROR"
  const val systemErrorKey = "SYSTEM_ERROR"
  const val unavailableKey = "SERVICE_UNAVAILABLE"

  /**
   * The summary figures agree with each other: 187 total divided by 10 hits, rounded up, gives the
   * pageCount of 19. The orders array holds one order, with one item and three image URLs.
   */
  const val purchaseHistoryBody = 
        """
        {
          "summary" : {
            "total" : 187,
            "page" : 1,
            "hits" : 10,
            "pageCount" : 19
          },
          "orders" : [ {
            "orderNumber" : "217690-20171010-00022818",
            "orderDate" : "2017-10-10 17:41:40",
            "shopId" : 217690,
            "shopUrl" : "http://www.shop.example/sampleshop/",
            "shopName" : "サンプルショップ",
            "buyType" : 1,
            "shopReviewConfkey" : "6d1dfdfc10cd6bfd0eee434b3c3d1dc9",
            "items" : [ {
              "itemId" : 10006077,
              "itemCode" : "sampleshop:10006077",
              "itemName" : "ハーフトップ110cm120cm130cm140cm150cm160cm170cm【子供服　キッズ　ジュニア】",
              "itemUrl" : "http://item.shop.example/sampleshop/k7678/",
              "genreId" : 566093,
              "price" : 650,
              "bId" : 1307019657,
              "itemReviewConfkey" : "fd9a2eb7525bd974870b162bff30dac4",
              "adultFlag" : 0,
              "imageUrls" : [ {
                "imageUrl" : "http://thumbnail.shop.example/@0_mall/sampleshop/cabinet/haru8/k7678.jpg"
              }, {
                "imageUrl" : "http://thumbnail.shop.example/@0_mall/sampleshop/cabinet/haru8/k7678-2.jpg"
              }, {
                "imageUrl" : "http://thumbnail.shop.example/@0_mall/sampleshop/cabinet/haru8/k7678-3.jpg"
              } ]
            } ]
          } ]
        }
    """
  /**
   * This 200 builder wraps purchaseHistoryBody rather than a successBody constant. Like every
   * builder here, it has no request set, so build() fails until the caller adds one.
   */
  @JvmField
  val successResponse = Response.Builder()
      .code(200)
      .addHeader("Content-Type", "application/json; charset=utf-8")
      .message("Mock response")
      .protocol(Protocol.HTTP_1_1)
      .body(
        ResponseBody.create(
          mediaType, 
          purchaseHistoryBody
        )
      )

  const val wrongParameterBody = 
        """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
  /**
   * The 400 body is the same text as in the product search mock, keyword wording included.
   */
  @JvmField
  val wrongParameterResponse = Response.Builder()
      .code(400)
      .addHeader("Content-Type", "application/json; charset=utf-8")
      .message("Mock response")
      .protocol(Protocol.HTTP_1_1)
      .body(
        ResponseBody.create(
          mediaType, 
          wrongParameterBody
        )
      )

  const val notFoundBody = 
        """
        {
          "error" : "not_found",
          "error_description" : "Item not found"
        }
    """
  @JvmField
  val notFoundResponse = Response.Builder()
      .code(404)
      .addHeader("Content-Type", "application/json; charset=utf-8")
      .message("Mock response")
      .protocol(Protocol.HTTP_1_1)
      .body(
        ResponseBody.create(
          mediaType, 
          notFoundBody
        )
      )

  const val unexpectedErrorBody = 
        """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
  /**
   * This 500 builder has the same status as systemErrorResponse; only the error field in its body
   * separates them.
   */
  @JvmField
  val unexpectedErrorResponse = Response.Builder()
      .code(500)
      .addHeader("Content-Type", "application/json; charset=utf-8")
      .message("Mock response")
      .protocol(Protocol.HTTP_1_1)
      .body(
        ResponseBody.create(
          mediaType, 
          unexpectedErrorBody
        )
      )

  const val systemErrorBody = 
        """
        {
          "error" : "system_error",
          "error_description" : "system error"
        }
    """
  @JvmField
  val systemErrorResponse = Response.Builder()
      .code(500)
      .addHeader("Content-Type", "application/json; charset=utf-8")
      .message("Mock response")
      .protocol(Protocol.HTTP_1_1)
      .body(
        ResponseBody.create(
          mediaType, 
          systemErrorBody
        )
      )

  const val unavailableBody = 
        """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
  /**
   * A 503 status with the maintenance body; callers that branch on status alone treat this case
   * apart from the two 500s.
   */
  @JvmField
  val unavailableResponse = Response.Builder()
      .code(503)
      .addHeader("Content-Type", "application/json; charset=utf-8")
      .message("Mock response")
      .protocol(Protocol.HTTP_1_1)
      .body(
        ResponseBody.create(
          mediaType, 
          unavailableBody
        )
      )

  /**
   * Keys are written as literals, so they must stay in step with the constants above. Each lookup
   * returns the same shared, mutable builder instance.
   */
  @JvmField
  val responseMap = mapOf(
      "SUCCESS_PURCHASEHISTORY" to successResponse,
      "WRONG_PARAMETER" to wrongParameterResponse,
      "NOT_FOUND" to notFoundResponse,
      "UNEXPECTED_ERROR" to unexpectedErrorResponse,
      "SYSTEM_ERROR" to systemErrorResponse,
      "SERVICE_UNAVAILABLE" to unavailableResponse
  )

  /**
   * Returns responseMap directly under the interface type.
   */
  override val responses: Map<String, Response.Builder> get() = responseMap
}
