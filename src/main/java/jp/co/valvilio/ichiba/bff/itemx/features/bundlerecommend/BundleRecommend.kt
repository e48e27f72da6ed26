/*
 * Wraps a Gson-parsed bundle recommendation response that holds a data payload, an error, or
 * neither, and can be parcelled.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.bundlerecommend

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleRecommend(
    @SerializedName("data")
    val data: BundleRecommendData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable {

    /**
     * Returns true whenever error is set, even if data is also present.
     */
    fun hasError() = error != null
}
