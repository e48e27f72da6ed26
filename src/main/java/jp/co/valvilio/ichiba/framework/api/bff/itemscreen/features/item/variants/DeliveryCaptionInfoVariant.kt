/*
 * Pairs a SKU id with a delivery caption and its bold-text part, as Gson reads them from JSON. Any
 * absent key stays null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these three properties.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DeliveryCaptionInfoVariant(

    @SerializedName("skuId")
    val skuId: String? = null,

    @SerializedName("deliveryCaption")
    val deliveryCaption: String? = null,

    @SerializedName("deliveryCaptionBoldText")
    val deliveryCaptionBoldText: String? = null
) : Parcelable
