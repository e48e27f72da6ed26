/*
 * Pairs the feature's maintenance data with a BFFFeatureError; either key may be missing from the
 * JSON and then stays null.
 */
package jp.co.valvilio.ichiba.bff.maintenanceinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintenanceInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
