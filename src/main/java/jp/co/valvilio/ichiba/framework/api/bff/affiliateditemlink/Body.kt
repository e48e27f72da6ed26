package jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Body of the BFF affiliated item link response
 */
@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class Body(
    @SerializedName("affiliateShortLinkInfo")
    val affiliateShortLinkInfo: AffiliateShortLinkInfo? = null
) : Parcelable
