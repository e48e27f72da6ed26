/*
 * Names the single BFF feature, dynamicSearchInfo, that dynamic search requests attach their
 * parameters to.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.request

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

internal sealed class DynamicSearchFeatures(featureName: String) : BaseFeature(featureName) {
    object DynamicSearchInfo : DynamicSearchFeatures("dynamicSearchInfo")
}
