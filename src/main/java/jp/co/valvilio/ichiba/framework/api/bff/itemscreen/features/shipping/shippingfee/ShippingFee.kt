/*
 * Holds a shipping fee parsed by Gson from the "currency" and "amount" keys, kept parcelable so it
 * can travel in an Android Parcel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.shippingfee

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * The amount stays a nullable String rather than a number.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ShippingFee(
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("amount")
    val amount: String? = null
    ) : Parcelable
