/*
 * Holds a parcelable shop-info response whose data and error are both nullable and default to
 * null; the accessors read through data and yield null or false when it is absent.
 */
package jp.co.valvilio.ichiba.bff.shop.features.shopinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopInfo(
    @SerializedName("data")
    val data: ShopData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    val shopCode: String?
        get() = data?.shopCode

    val shopName: String?
        get() = data?.shopName

    fun hasError() =
        error != null

    fun hasShopAnnouncement(): Boolean {
        val title = data?.shopAnnouncement?.title

        // A blank or whitespace-only title counts as no announcement.
        return !title.isNullOrBlank()
    }

    fun hasShopPoint() =
        data?.shopPoints?.isNotEmpty() ?: false
}
