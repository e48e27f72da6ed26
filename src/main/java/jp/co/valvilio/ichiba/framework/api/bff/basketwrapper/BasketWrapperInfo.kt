/*
 * Wraps one feature's response: the data payload and a feature error. Both are nullable, so Gson
 * leaves either one null when its JSON key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketWrapperInfo(
    @SerializedName("data")
    val data: BasketWrapperData? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
