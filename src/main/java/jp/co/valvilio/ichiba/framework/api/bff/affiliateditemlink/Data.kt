package jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Data of the BFF affiliated item link response
 */
@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class Data(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("errorCode")
    val errorCode: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("termsAndConditions")
    val termsAndConditions: AffiliatedTermsAndConditions? = null
) : Parcelable
