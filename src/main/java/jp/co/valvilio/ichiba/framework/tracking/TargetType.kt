/*
 * Closed, parcelable set of module-internal tracking targets, each holding a fixed string value.
 */
package jp.co.valvilio.ichiba.framework.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class TargetType(
    val value: String
) : Parcelable {

    @Parcelize
    object Cart : TargetType("Cart")

    @Parcelize
    object CartAddPopup : TargetType("cart_addpopup")

    @Parcelize
    object SkuOverLay : TargetType("skuoption_all")
}
