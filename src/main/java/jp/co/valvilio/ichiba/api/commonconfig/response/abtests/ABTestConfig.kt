/*
 * Maps the "abtests" object, whose only mapped key is "searchRppDisplay". @Parcelize lets this
 * config travel between Android components.
 */
package jp.co.valvilio.ichiba.api.commonconfig.response.abtests

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.api.commonconfig.response.abtests.rppdisplay.RppDisplayConfig

import kotlinx.parcelize.Parcelize

@Parcelize
data class ABTestConfig(
    @SerializedName("searchRppDisplay") val searchRppDisplay: RppDisplayConfig? = null
) : Parcelable
