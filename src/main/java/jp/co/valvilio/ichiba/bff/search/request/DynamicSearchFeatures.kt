/*
 * Declares the one feature key, "dynamicSearchInfo", under which search requests are built and
 * answers read.
 */
package jp.co.valvilio.ichiba.bff.search.request

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class DynamicSearchFeatures(featureName: String) : BaseFeature(featureName) {
    object DynamicSearchInfo : DynamicSearchFeatures("dynamicSearchInfo")
}
