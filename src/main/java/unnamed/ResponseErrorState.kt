/*
 * Carries optional item and shop errors. hasError is true when either one is present.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

data class ResponseErrorState(
    val itemError: BFFFeatureError? = null,
    val shopError: BFFFeatureError? = null
) {
    fun hasError() = hasItemError() || hasShopError()

    fun hasItemError() = itemError != null

    fun hasShopError() = shopError != null
}
