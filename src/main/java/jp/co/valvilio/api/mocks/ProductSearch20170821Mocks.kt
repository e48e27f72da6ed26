/*
 * Supplies canned HTTP responses for the product search endpoint, so code can be answered without
 * a network call. Each scenario pairs a raw JSON body constant with an OkHttp Response.Builder
 * that is preset with a status code, a JSON content type and HTTP/1.1. responseMap indexes those
 * builders by scenario key. A caller looks up a builder through responses and must set a request
 * before calling build(), because OkHttp will not build a Response without one.
 */
package jp.co.valvilio.api.mocks

import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Only name, id and responses belong to the ApiMock contract; the keys, bodies and builders are
 * also public so callers can reach one scenario directly.
 */
object ProductSearch20170821Mocks : ApiMock {

  override val name: String get() = "ProductSearch20170821"

  /**
   * id holds the full endpoint path, while name is a short label. Both are getters returning
   * literals, so neither keeps state.
   */
  override val id: String get() = "/engine/api/Product/Search/20170821"

  /**
   * These scenario keys must equal the literal strings written in responseMap, because the map
   * does not use these constants. Renaming one side alone makes the lookup return null. The error
   * keys are the same strings used in PurchaseHistoryMocks.
   */
  const val successKey = "SUCCESS_PRODUCTSEARCH"
  const val wrongParameterKey = "WRONG_PARAMETER"
  const val notFoundKey = "NOT_FOUND"
  const val unexpectedErrorKey = "UNEXPECTED_ERROR"
  const val systemErrorKey = "SYSTEM_ERROR"
  const val unavailableKey = "SERVICE_UNAVAILABLE"

  /**
   * The raw string is a const, so it is inlined at compile time. Its leading newline and
   * indentation are part of the value, and a JSON parser skips them as whitespace. The sample
   * holds one product under Products and one parent and one current genre entry.
   */
  const val successBody = 
        """
        {
          "count" : 429,
          "page" : 100,
          "first" : 100,
          "last" : 100,
          "hits" : 1,
          "pageCount" : 100,
          "Products" : [ {
            "Product" : {
              "productId" : "3794873b8bc69485afe7f6cbed3b0e0d",
              "productName" : "DB　パソコン入門　94-95",
              "productNo" : "9784072147290",
              "brandName" : "",
              "productUrlPC" : "https://product.shop.example/product/-/3794873b8bc69485afe7f6cbed3b0e0d/",
              "productUrlMobile" : "https://m.product.shop.example/product/3794873b8bc69485afe7f6cbed3b0e0d/",
              "affiliateUrl" : "https://affiliate.shop.example/hgc/AFFILIATE_ID/?pc=http%3A%2F%2Fproduct.shop.example%2Fproduct%2F-%2F3794873b8bc69485afe7f6cbed3b0e0d%2F&m=http%3A%2F%2Fm.product.shop.example%2Fproduct%2F3794873b8bc69485afe7f6cbed3b0e0d%2F",
              "smallImageUrl" : "https://thumbnail.shop.example/ran/img/default/now_printing.jpg?_ex=64x64",
              "mediumImageUrl" : "https://thumbnail.shop.example/ran/img/default/now_printing.jpg?_ex=128x128",
              "productCaption" : "",
              "releaseDate" : "1994年3月",
              "makerCode" : "20978407",
              "makerName" : "TEST",
              "makerNameKana" : "TEST",
              "makerNameFormal" : "TEST",
              "makerPageUrlPC" : "https://product.shop.example/category/-/203063/20978407/",
              "makerPageUrlMobile" : "https://m.product.shop.example/category/203063/20978407/",
              "itemCount" : 1,
              "salesItemCount" : 0,
              "usedExcludeCount" : 1,
              "usedExcludeSalesItemCount" : 0,
              "maxPrice" : 2621,
              "salesMaxPrice" : 0,
              "usedExcludeMaxPrice" : 2621,
              "usedExcludeSalesMaxPrice" : 0,
              "minPrice" : 2621,
              "salesMinPrice" : 0,
              "usedExcludeMinPrice" : 2621,
              "usedExcludeSalesMinPrice" : 0,
              "averagePrice" : 2621,
              "reviewCount" : 0,
              "reviewAverage" : 0,
              "reviewUrlPC" : "https://product.shop.example/product/-/3794873b8bc69485afe7f6cbed3b0e0d/review/",
              "reviewUrlMobile" : "https://m.product.shop.example/product/3794873b8bc69485afe7f6cbed3b0e0d/review/",
              "rank" : 0,
              "rankTargetGenreId" : "0",
              "rankTargetProductCount" : 0,
              "genreId" : "203063",
              "genreName" : "その他"
            }
          } ],
          "GenreInformation" : {
            "parent" : [ {
              "genreId" : 200162,
              "genreName" : "本・雑誌・コミック",
              "genreLevel" : 1,
              "genrePageUrlPC" : "https://product.shop.example/category/-/200162/",
              "genrePageUrlMobile" : "https://m.product.shop.example/category/200162/"
            } ],
            "current" : [ {
              "genreId" : 203063,
              "genreName" : "その他",
              "productCount" : 429,
              "genreLevel" : 2,
              "genrePageUrlPC" : "https://product.shop.example/category/-/203063/",
              "genrePageUrlMobile" : "https://m.product.shop.example/category/203063/"
            } ]
          }
        }
    """
  @JvmField
  val successResponse = Response.Builder()
      .code(200)
      .addHeader("Content-Type", "application/json; charset=utf-8")
      .message("Mock response")
      .protocol(Protocol.HTTP_1_1)
      .body(
        ResponseBody.create(
          mediaType, 
          successBody
        )
      )

  /**
   * Every failure body here uses the same two fields, error and error_description. Code that reads
   * them can handle all five error scenarios the same way.
   */
  const val wrongParameterBody = 
        """
        {
          "error" : "wrong_parameter",
          "error_description" : "keyword parameter is not valid"
        }
    """
  /**
   * A status of 400 marks the wrong-parameter case. Its message string is the same placeholder as
   * in every other builder, so only the code and body separate the scenarios.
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

  /**
   * The unexpected and system error scenarios both use status 500. The code alone cannot tell them
   * apart; only the error field in the body differs.
   */
  const val unexpectedErrorBody = 
        """
        {
          "error" : "unexpected_error",
          "error_description" : "unexpected_error"
        }
    """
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

  /**
   * The body describes maintenance and is paired with status 503, which is the only builder in
   * this object with that code.
   */
  const val unavailableBody = 
        """
        {
          "error" : "service_unavailable",
          "error_description" : "Service is under maintenance"
        }
    """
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
   * Maps each scenario key to its builder. mapOf gives a read-only map that keeps insertion order,
   * and get returns null for a key not listed. Each lookup returns the same builder instance, so
   * any setter a caller invokes on it also changes what later lookups receive.
   */
  @JvmField
  val responseMap = mapOf(
      "SUCCESS_PRODUCTSEARCH" to successResponse,
      "WRONG_PARAMETER" to wrongParameterResponse,
      "NOT_FOUND" to notFoundResponse,
      "UNEXPECTED_ERROR" to unexpectedErrorResponse,
      "SYSTEM_ERROR" to systemErrorResponse,
      "SERVICE_UNAVAILABLE" to unavailableResponse
  )

  /**
   * Returns responseMap itself rather than a copy, typed as the interface requires.
   */
  override val responses: Map<String, Response.Builder> get() = responseMap
}
