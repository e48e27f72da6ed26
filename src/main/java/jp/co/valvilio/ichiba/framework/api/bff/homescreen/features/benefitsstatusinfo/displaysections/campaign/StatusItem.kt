/*
 * Parcelable record of one status entry as Gson reads it, pairing a type string with a list of
 * string values.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any key absent from the JSON stays null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class StatusItem(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: List<String>? = null
) : Parcelable
