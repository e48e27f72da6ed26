/*
 * Per-feature result of a delete call; Gson maps the JSON error key into a nullable
 * BFFFeatureError.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryDeleteInfo(
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
