package jp.co.valvilio.ichiba.framework.api.www.brandbanner.tracking

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/*
 * Brand Banner tracking
 */
@IgnoreTestReportGenerated
@Parcelize
data class BrandBannerTrackingParam(
    val url: String
) : Parcelable
