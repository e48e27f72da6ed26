/*
 * Parcelable record of one brand banner as Gson reads it, holding an image string and a link
 * string, both nullable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.brandbannerinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BrandBanner(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("link")
    val link: String? = null
) : Parcelable
