package jp.co.valvilio.ichiba.api.ads.clickreport

import android.os.Parcelable
import jp.co.valvilio.ichiba.api.ads.AdsResponse
import kotlinx.parcelize.Parcelize

/**
 * Response for reporting ads clicked.
 */
@Parcelize
data class ReportAdsClickResponse(val success: Boolean = true) : AdsResponse(), Parcelable
