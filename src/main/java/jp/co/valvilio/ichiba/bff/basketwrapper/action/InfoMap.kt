/*
 * Parcelable, Gson-mapped holder for an optional "from" value that is null when absent.
 */
package jp.co.valvilio.ichiba.bff.basketwrapper.action

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoMap(
  @SerializedName("from") val from: String? = null,
) : Parcelable
