/*
 * Wraps a cart section response as optional cart data plus an optional feature error, parceled as
 * one unit.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartInfo(
    @SerializedName("data")
    val data: CartData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable {

    /**
     * False when data or its button type is null; only type 0 counts.
     */
    val isAddToCart: Boolean
        get() = data?.cartButtonType == 0

}
