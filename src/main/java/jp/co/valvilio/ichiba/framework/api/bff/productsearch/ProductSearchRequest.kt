/*
 * Builds the BFF request for the product search feature from a ProductSearchParam: createRequest
 * fills a string-keyed conditions map and hands it to the default request through forFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.productsearch

import java.util.HashMap

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature
import jp.co.valvilio.lib.extensions.putIfExists

class ProductSearchRequest(private val param: ProductSearchParam) {
    fun createRequest(): BFFRequest {
        val defaultRequest = defaultRequest()
        val featureName = ProductSearchFeature.ProductSearchInfo

        val conditions = HashMap<String, Any>()
        // The first matching branch wins, so productId beats productCode, and either one skips
        // every search filter; a null or empty string counts as absent.
        when {
            !param.productId.isNullOrEmpty() -> {
                conditions["productId"] = param.productId!!
            }
            !param.productCode.isNullOrEmpty() -> {
                conditions["productCode"] = param.productCode!!
            }
            else -> {
                // A genreId of -1 means no genre filter; any other value is sent as text.
                if (param.genreId != -1L) {
                    conditions["genreId"] = param.genreId.toString()
                }
                // A null keyword leaves the key out entirely.
                param.keyword?.also { conditions["keyword"] = it } //allow empty keyword

                conditions["hits"] = param.hits
                conditions["page"] = param.page
                conditions["genreInformationFlag"] = param.genreInformationFlag
                conditions["orFlag"] = param.keywordSearchType
                conditions.putIfExists("minPrice", param.minPrice)
                conditions.putIfExists("maxPrice", param.maxPrice)
            }
        }

        return defaultRequest.forFeature(featureName, conditions)
    }
}
