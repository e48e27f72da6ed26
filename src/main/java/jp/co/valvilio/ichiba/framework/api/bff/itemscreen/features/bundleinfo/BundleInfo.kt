/*
 * Wraps one bundle-info result as optional data plus an optional feature error, both read from
 * JSON and passable as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleInfo(
    @SerializedName("data") val data: BundleInfoData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Looks only at error, so a result carrying both data and an error counts as failed, and data
     * may still be null when this returns false.
     */
    fun hasError(): Boolean {
        return error != null
    }
}
