/*
 * Holds one feature result that Gson reads from the data and error keys, either of which can be
 * absent and stay null; Parcelize lets it travel in an Android Parcel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.search

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreSearchInfo(
    @SerializedName("data")
    val data: GenreSearchInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable
