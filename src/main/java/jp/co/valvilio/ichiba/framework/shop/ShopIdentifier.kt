package jp.co.valvilio.ichiba.framework.shop

import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Represents an identifier of a shop.
 * Values: {[shopCode]: alphanumerical id of a shop, [shopId]: positive integer id}
 */
@Parcelize
data class ShopIdentifier(val shopId: Int?, val shopCode: String?) : Parcelable {
    /**
     * A null, zero or negative id is invalid.
     */
    fun isIdValid() = (shopId ?: 0) > 0
    fun isCodeValid() = shopCode.isNotNullOrEmpty()
    /**
     * One usable field is enough, so a valid code with a null id still counts as valid.
     */
    fun isValid() = isIdValid() || isCodeValid()
}
