/*
 * Holds the Gson-parsed text, link and placeholder strings for installment payment, as a
 * Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * A JSON key that is missing leaves its field null, so each string needs a null check.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AboutRakutenCardInstallment(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("placeHolderText")
    val placeHolderText: String? = null
) : Parcelable
