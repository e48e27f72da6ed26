/*
 * Holds category display settings read by Gson through the SerializedName keys and made Parcelable
 * for Android bundles, with both fields null when absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class CategoryFeatures(
    @SerializedName("display")
    val display: Boolean? = null,
    @SerializedName("categoryPageViewMode")
    val categoryPageViewMode: String? = null
) : Parcelable
