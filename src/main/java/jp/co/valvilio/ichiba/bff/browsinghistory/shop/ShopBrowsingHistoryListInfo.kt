/*
 * Pairs a Data payload with a BFFFeatureError under JSON keys data and error; either stays null
 * when its key is missing.
 */
package jp.co.valvilio.ichiba.bff.browsinghistory.shop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopBrowsingHistoryListInfo(

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
