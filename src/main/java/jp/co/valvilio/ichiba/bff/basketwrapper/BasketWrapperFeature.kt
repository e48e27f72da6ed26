/*
 * Declares the one basket wrapper feature and passes BaseFeature the name basketWrapperInfo.
 */
package jp.co.valvilio.ichiba.bff.basketwrapper

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

sealed class BasketWrapperFeature(name: String) : BaseFeature(name) {
    object BasketWrapperInfo : BasketWrapperFeature("basketWrapperInfo")
}
