/*
 * Gson-mapped Parcelable home screen reply with a body and a status, both null when absent.
 */
package jp.co.valvilio.ichiba.bff.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeScreenResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
