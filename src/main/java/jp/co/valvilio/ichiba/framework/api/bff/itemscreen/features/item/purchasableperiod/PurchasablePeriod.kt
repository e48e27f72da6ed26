/*
 * Holds a purchasable period's start and end exactly as Gson reads them from JSON, as raw strings
 * that pass between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.purchasableperiod

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Neither bound is parsed or checked, and each stays null when its key is missing.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PurchasablePeriod(
    @SerializedName("start")
    val start: String? = null,

    @SerializedName("end")
    val end: String? = null
) : Parcelable
