/*
 * Parcelable payload holding the brand banner list and a widgetUrl string, both nullable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.brandbannerinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BrandData(
    @SerializedName("items")
    val items: List<BrandBanner?>? = null,
    @SerializedName("widgetUrl")
    val widgetUrl: String? = null
) : Parcelable
