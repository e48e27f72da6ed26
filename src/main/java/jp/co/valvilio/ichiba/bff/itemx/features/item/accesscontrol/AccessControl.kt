/*
 * Parcelable, Gson-mapped item access settings; fields absent from the JSON keep their defaults,
 * so adultItem falls back to false.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.accesscontrol

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessControl(
    @SerializedName("adultItem") val isAdultItem: Boolean = false,
    @SerializedName("accessPassword") val password: String? = null
) : Parcelable
