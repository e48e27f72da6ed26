package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.bannerrecommendinfo.RecommendBannerInfo
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Param class used for passing information to RecommendBanner Navigator.
 *
 * @property memberInfoResponse Response information about the member.
 * @property recommendBannerResponse Response information about the recommend banner response.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RecommendBannerNavigatorParam(
    val memberInfoResponse: MemberInfoResponse?,
    val recommendBannerResponse: RecommendBannerInfo
) : Parcelable
