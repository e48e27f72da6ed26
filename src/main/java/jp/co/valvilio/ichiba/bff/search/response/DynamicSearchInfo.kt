/*
 * The feature's result: either the search data or a feature error, both nullable, so readers check
 * each one.
 */
package jp.co.valvilio.ichiba.bff.search.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicSearchInfo(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable
