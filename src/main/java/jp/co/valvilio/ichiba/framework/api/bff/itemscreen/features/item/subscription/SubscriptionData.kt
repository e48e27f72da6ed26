/*
 * Holds an item's subscription settings as read by Gson from JSON, with three nullable shipping
 * flags and a purchase description. It is Parcelable so it can be passed between Android
 * components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.subscription

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * All properties default to null, so a key absent from the JSON leaves its property null rather
 * than false or empty.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SubscriptionData(

    @SerializedName("shippingDateFlag")
    val shippingDateFlag: Boolean? = null,

    @SerializedName("shippingWeekFlag")
    val shippingWeekFlag: Boolean? = null,

    @SerializedName("shippingIntervalFlag")
    val shippingIntervalFlag: Boolean? = null,

    @SerializedName("purchaseDescription")
    val purchaseDescription: String? = null,
) : Parcelable
