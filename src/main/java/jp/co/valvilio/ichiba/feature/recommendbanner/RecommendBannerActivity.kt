/*
 * Hosts the recommend-banner screen: on first creation it asks the view model's navigator factory
 * for the banner navigator's fragment and shows it as a dialog.
 */
package jp.co.valvilio.ichiba.feature.recommendbanner

import android.os.Bundle
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendBannerNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

class RecommendBannerActivity : Hilt_RecommendBannerActivity() {

    private val viewModel by viewModels<RecommendBannerActivityViewModel>()

    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Only on a fresh start, because after recreation the fragment manager restores the dialog
        // itself. A null navigator or fragment shows nothing.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(RecommendBannerNavigator::class.java)
            ?.createFragment()?.run {
                show(supportFragmentManager, DIALOG_FRAGMENT)
            }
    }

    companion object {
        private const val DIALOG_FRAGMENT = "DIALOG_FRAGMENT"
    }
}
