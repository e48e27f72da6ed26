/*
 * Pairs the genre top payload with a feature error. Either can be null, so callers should check
 * the error as well as the data, not assume data is present.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.top

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreTopInfo(
    @SerializedName("data")
    val data: GenreTopInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
