/*
 * Carries an ad module's payload from JSON: an error string or a Session, each null when absent.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdContentData(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("session")
    val session: Session? = null,
) : Parcelable {
    companion object
}
