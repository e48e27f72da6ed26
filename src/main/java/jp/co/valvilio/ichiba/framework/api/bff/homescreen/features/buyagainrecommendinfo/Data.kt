/*
 * Buy-again section payload as Gson reads it from JSON; every field defaults to null, so a missing
 * key leaves that field null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.buyagainrecommendinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("trackingTag")
    val trackingTag: String? = null,

    @SerializedName("sid")
    val sid: List<String>? = null,

    @SerializedName("itemCount")
    val itemCount: Int? = null,

    @SerializedName("item")
    val buyAgainItems: List<BuyAgainItem?>? = null
) : Parcelable
