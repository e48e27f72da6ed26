/*
 * One entry of an illustration's location list, mapped from JSON by Gson and made Parcelable by
 * kotlinx.parcelize.
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Here pos is an Int, while the truck's pos is a Float.
 */
@Parcelize
data class DeliveryStatusIllustrationLocation(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("pos") val pos: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("titleColor") val titleColor: String? = null
) : Parcelable
