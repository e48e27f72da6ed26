package jp.co.valvilio.ichiba.feature.recommendbanner

import android.content.Context
import android.content.Intent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendBannerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendBannerNavigatorParam

/**
 * Opens the recommended-banners sheet: the activity gets the param under "EXTRA_PARAM", where the
 * sheet's view model reads it from the activity's extras.
 */
class RecommendBannerNavigatorImpl : RecommendBannerNavigator {

    override fun createIntent(context: Context, param: RecommendBannerNavigatorParam): Intent =
        Intent(context, RecommendBannerActivity::class.java).putExtra("EXTRA_PARAM", param)

    override fun createFragment(): BottomSheetDialogFragment = RecommendBannerFragment()
}
