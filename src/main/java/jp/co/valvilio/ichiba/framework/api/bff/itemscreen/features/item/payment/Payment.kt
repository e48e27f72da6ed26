/*
 * Holds an item's payment terms as read from JSON by Gson, and is Parcelable so it can travel in
 * an Android Bundle or Intent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.payment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * With every parameter defaulted, a missing taxIncluded key reads as false rather than null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Payment(

    @SerializedName("taxRate")
    val taxRate: Double? = null,

    @SerializedName("cashOnDeliveryFeeIncluded")
    val cashOnDeliveryFeeIncluded: Boolean? = null,

    @SerializedName("taxIncluded")
    val isTaxIncluded: Boolean = false

) : Parcelable
