/*
 * Hosts the recommended-banner bottom sheet. createIntent stores the optional member info and the
 * banner info as extras under the fragment's keys. onCreate reads them back and shows
 * RecommendBannerFragment over the activity_fragment_container layout.
 */
package jp.co.valvilio.ichiba.recommendbanner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.home.features.bannerRecommendInfo.RecommendBannerInfo
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.common.core.CoreActivity

/**
 * Our activity for displaying recommended banners.
 */
class RecommendBannerActivity : CoreActivity() {

    companion object {
        fun createIntent(context: Context, memberInfoResponse: MemberInfoResponse?, recommendBannerInfo: RecommendBannerInfo): Intent {
            return Intent(context, RecommendBannerActivity::class.java).apply {
                putExtra(RecommendBannerFragment.EXTRA_MEMBER_INFORMATION, memberInfoResponse)
                putExtra(RecommendBannerFragment.EXTRA_RECOMMEND_BANNER_INFORMATION, recommendBannerInfo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        setContentView(R.layout.activity_fragment_container)

        // If the banner extra is missing, info is null and no sheet is shown; member info may be
        // null and is passed along unchanged.
        val info = intent.getParcelableExtra<RecommendBannerInfo>(RecommendBannerFragment.EXTRA_RECOMMEND_BANNER_INFORMATION)
        val memberInfo = intent.getParcelableExtra<MemberInfoResponse>(RecommendBannerFragment.EXTRA_MEMBER_INFORMATION)
        // A recreated activity keeps the sheet that the fragment manager restored.
        if (savedInstanceState == null) info?.let {
            // The fragment's class simple name is the tag under which the fragment manager keeps
            // the sheet.
            RecommendBannerFragment.newInstance(
                memberInfoResponse = memberInfo,
                response = it,
            ).show(supportFragmentManager, RecommendBannerFragment::class.java.simpleName)
        }
    }
}
