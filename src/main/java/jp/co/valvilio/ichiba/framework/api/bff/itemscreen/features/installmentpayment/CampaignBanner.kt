/*
 * Holds the Gson-parsed url, link and alt strings of an installment payment campaign banner, as a
 * Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Each field stays null when its key is absent.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class CampaignBanner(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("alt")
    val alt: String? = null
) : Parcelable
