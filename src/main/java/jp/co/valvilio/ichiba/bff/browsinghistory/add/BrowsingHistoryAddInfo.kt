/*
 * Parcelable result of adding browsing history; error stays null when the response carries no
 * "error" field.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryAddInfo(
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable
