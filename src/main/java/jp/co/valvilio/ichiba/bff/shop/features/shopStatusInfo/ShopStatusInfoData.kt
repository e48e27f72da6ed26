/*
 * Carries the shop status payload; a flag or message absent from the JSON stays null, not false or
 * empty.
 */
package jp.co.valvilio.ichiba.bff.shop.features.shopStatusInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopStatusInfoData(
    @SerializedName("isShopTopMigrated")
    val isShopTopMigrated: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable
