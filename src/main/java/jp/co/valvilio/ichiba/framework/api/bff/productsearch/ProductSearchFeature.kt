/*
 * Declares a sealed hierarchy of features whose single object hands the name "productSearchInfo"
 * to BaseFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.productsearch

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class ProductSearchFeature(featureName: String): BaseFeature(featureName) {
    object ProductSearchInfo : ProductSearchFeature("productSearchInfo")
}
