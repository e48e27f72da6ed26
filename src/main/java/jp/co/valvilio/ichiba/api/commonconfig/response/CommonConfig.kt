/*
 * Root of the parsed config: the "abtests" JSON object maps here and stays null when that key is
 * absent.
 */
package jp.co.valvilio.ichiba.api.commonconfig.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.api.commonconfig.response.abtests.ABTestConfig

import kotlinx.parcelize.Parcelize

@Parcelize
public data class CommonConfig(
    @SerializedName("abtests") val abtests: ABTestConfig? = null
) : Parcelable
