/*
 * Parcelable Gson model for a benefits-status subtitle read from the "ja-JP" JSON key; the value
 * stays null when the key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated
data class Subtitle(
    @SerializedName("ja-JP")
    val subTitle: String? = null
) : Parcelable
