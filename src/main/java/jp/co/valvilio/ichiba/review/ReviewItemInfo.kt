/*
 * Parcelable carrier for the item and shop details passed to ReviewActivity in an intent extra.
 * Every field has a default, so callers can set only the shop fields.
 */
package jp.co.valvilio.ichiba.review

import android.os.Parcelable

import jp.co.valvilio.ichiba.api.common.type.Postage

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewItemInfo(
    val itemId: Long? = null,
    val itemName: String? = null,
    val itemImage: String? = null,
    val price: Int? = null,
    val postage: Postage = Postage.Unknown,
    val genreId: Int? = null,
    val shopId: Long? = null,
    val shopCode: String? = null,
    val shopName: String? = null,
    val shopUrl: String? = null
) : Parcelable {

    class Builder {
        @JvmField
        var postage: Postage = Postage.Unknown
    }
}
