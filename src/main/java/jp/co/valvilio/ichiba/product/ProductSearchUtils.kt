/*
 * Null-safe readers of a ProductSearchResponse. If the response or any field along the path is
 * null, they return null or false.
 */
package jp.co.valvilio.ichiba.product

import com.valvilio.ecma.openapi.ichiba.models.ProductSearchResponse

fun ProductSearchResponse?.getSearchInfoData() = this?.body?.productSearchInfo?.data

fun ProductSearchResponse?.hasError() = this?.body?.productSearchInfo?.error != null

fun ProductSearchResponse?.isServiceUnavailable() =
    this?.body?.productSearchInfo?.error?.code == 503
