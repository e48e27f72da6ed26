/*
 * Names the features this request can ask for; its only case passes "affiliateShortLinkInfo" to
 * BaseFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class AffiliatedItemLinkFeature(featureName: String) : BaseFeature(featureName) {

    object AffiliateShortLinkInfo : AffiliatedItemLinkFeature("affiliateShortLinkInfo")
}
