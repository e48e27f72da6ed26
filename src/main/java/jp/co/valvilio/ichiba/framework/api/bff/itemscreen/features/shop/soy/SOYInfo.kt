/*
 * Holds a title and URL that Gson reads from JSON, and is parcelable so it can be passed between
 * Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.soy

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SOYInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null
) : Parcelable
