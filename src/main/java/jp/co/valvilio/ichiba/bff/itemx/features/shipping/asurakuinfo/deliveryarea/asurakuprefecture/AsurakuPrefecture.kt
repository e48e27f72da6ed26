/*
 * Holds a prefecture's code and name as read by Gson; each stays null when its key is absent.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
public data class AsurakuPrefecture(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("name")
    val name: String? = null,
) : Parcelable
