/*
 * Declares the feature name "refCartInfo", which RefCartRequest attaches to its BFF request.
 */
package jp.co.valvilio.ichiba.framework.api.bff.refcart

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class RefCartFeature(featureName: String) : BaseFeature(featureName) {

    object RefCartInfo : RefCartFeature("refCartInfo")
}
