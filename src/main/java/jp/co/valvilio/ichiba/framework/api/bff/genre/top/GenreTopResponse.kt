/*
 * The top-level genre top response parsed by Gson: a body holding the genreConfig result, a status
 * string, and a shortcut to the feature error.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.top

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreTopResponse(
    @SerializedName("body")
    val body: GenreTopResponseBody? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    /**
     * Returns null when the body, its genreConfig or that result's error is absent.
     */
    val error: BFFFeatureError?
        get() = body?.genreConfig?.error
}
