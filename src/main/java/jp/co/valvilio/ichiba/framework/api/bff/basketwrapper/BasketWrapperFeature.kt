/*
 * Declares one feature, named basketWrapperInfo, that BasketWrapperRequest passes to the shared
 * BFF request helpers.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class BasketWrapperFeature(name: String) : BaseFeature(name) {
    object BasketWrapperInfo : BasketWrapperFeature("basketWrapperInfo")
}
