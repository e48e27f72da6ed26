/*
 * Parcelable, Gson-mapped response holding optional item data and an optional error;
 * hasServerError flags error codes within 500..599.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemInfo(
    @SerializedName("data") val data: ItemInfoData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable {
    fun hasError() = error != null
    fun hasServerError() = error?.code?.isServerError() ?: false
}

/**
 * The range is inclusive, so 500 and 599 match while 600 does not.
 */
fun Int.isServerError() = this in 500..599
