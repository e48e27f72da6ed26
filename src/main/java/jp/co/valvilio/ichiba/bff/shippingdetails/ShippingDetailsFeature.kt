/*
 * Declares the closed set of feature keys, currently only "shippingDetailsInfo", used to route
 * shipping details requests.
 */
package jp.co.valvilio.ichiba.bff.shippingdetails

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class ShippingDetailsFeature(featureName: String) : BaseFeature(featureName) {

  object ShippingDetailsInfo : ShippingDetailsFeature("shippingDetailsInfo")
}
