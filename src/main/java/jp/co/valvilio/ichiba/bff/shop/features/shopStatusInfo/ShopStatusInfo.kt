/*
 * Holds a shop status response parsed by Gson; its data and error parts each default to null when
 * missing.
 */
package jp.co.valvilio.ichiba.bff.shop.features.shopStatusInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopStatusInfo(
    @SerializedName("data")
    val data: ShopStatusInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
