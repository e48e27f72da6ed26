/*
 * Builds the backend request for a product search from a ProductSearchParam. A non-empty productId
 * is sent alone; failing that, a non-empty productCode is sent alone; otherwise the keyword,
 * paging, genre, flag and price filters are sent together. The resulting map is attached to the
 * ProductSearchInfo feature of a default request, which is logged and returned.
 */
package jp.co.valvilio.ichiba.bff.productsearch

import android.text.TextUtils
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature
import jp.co.valvilio.ichiba.logger.Logger

data class ProductSearchRequest(val productSearchParam: ProductSearchParam) {

    fun request(): BFFRequest {
        val queryParams: MutableMap<String, Any?> = HashMap()

        // Identifiers take precedence over every filter, e.g. productId "123" with keyword "shoes"
        // sends only productId.
        if (!TextUtils.isEmpty(productSearchParam.productId)) {
            productSearchParam.productId?.let { queryParams["productId"] = it }
        } else if (!TextUtils.isEmpty(productSearchParam.productCode)) {
            productSearchParam.productCode?.let { queryParams["productCode"] = it }
        } else {
            // A genreId of -1 leaves the genre filter off.
            if (productSearchParam.genreId != -1L) {
                queryParams["genreId"] = productSearchParam.genreId.toString()
            }
            productSearchParam.keyword?.let { queryParams["keyword"] = it }
            queryParams["hits"] = productSearchParam.hits
            queryParams["page"] = productSearchParam.page
            queryParams["genreInformationFlag"] = productSearchParam.genreInformationFlag
            // The keyword search type goes out under the key orFlag.
            queryParams["orFlag"] = productSearchParam.keywordSearchType

            // Prices are converted to Long before sending.
            productSearchParam.minPrice?.let { queryParams["minPrice"] = it.toLong() }
            productSearchParam.maxPrice?.let { queryParams["maxPrice"] = it.toLong() }
        }

        return defaultRequest()
            .forFeature(ProductSearchFeature.ProductSearchInfo, queryParams)
            .also { request -> Logger.debug("Product Search Request : $request") }
    }
}
