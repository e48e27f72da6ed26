/*
 * Holds a consumption tax notice: a main text plus a link label and its URL, all optional strings
 * mapped by Gson.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.consumptiontax

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * linkText and linkUrl are separate nullable fields, so one may arrive without the other.
 */
@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class ConsumptionTax(
    @SerializedName("mainText") val mainText: String? = null,
    @SerializedName("linkText") val linkText: String? = null,
    @SerializedName("linkUrl") val linkUrl: String? = null
): Parcelable
