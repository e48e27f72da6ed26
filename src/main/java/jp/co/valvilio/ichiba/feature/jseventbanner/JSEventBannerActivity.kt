/*
 * Hosts a dialog: on first creation the activity asks the injected navigator factory for the
 * JSEventBanner navigator's fragment and shows it under a fixed tag, with its own layout serving
 * only as a holder.
 */
package jp.co.valvilio.ichiba.feature.jseventbanner

import android.os.Bundle
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.framework.navigation.navigator.JSEventBannerNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

internal class JSEventBannerActivity : Hilt_JSEventBannerActivity() {

    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<JSEventBannerActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Skipped on recreation, since the fragment manager restores the shown dialog itself.
        if (savedInstanceState == null) {
            viewModel.navigatorFactory[JSEventBannerNavigator::class.java]
                ?.createFragment()
                ?.show(supportFragmentManager, "DIALOG_FRAGMENT")
        }
    }

    companion object {}
}
