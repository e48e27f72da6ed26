/*
 * Sealed set of product search features, each passing its fixed name to BaseFeature.
 */
package jp.co.valvilio.ichiba.bff.productsearch

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class ProductSearchFeature(featureName: String) : BaseFeature(featureName) {
    object ProductSearchInfo : ProductSearchFeature("productSearchInfo")
}
