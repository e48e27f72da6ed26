/*
 * Shows the hometown tax disclaimer as a dialog fragment over a plain holder layout, taking the
 * fragment from the benefits calculation navigator that the view model's factory supplies; if no
 * navigator is found, nothing is shown.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation

import android.os.Bundle
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

class HometownTaxDisclaimerActivity : Hilt_HometownTaxDisclaimerActivity() {

    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    val viewModel: HometownTaxDisclaimerActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val navigator = viewModel.navigatorFactory.get(BenefitsCalculationNavigator::class.java)
        // After the activity is recreated, the fragment manager restores the dialog under this
        // tag, so this check stops a second copy from being shown on top of it.
        if (supportFragmentManager.findFragmentByTag(DialogFragmentTag) == null) {
            navigator?.createHometownTaxDisclaimerFragment(binding.root.resources.getBoolean(R.bool.isTablet))?.show(supportFragmentManager, DialogFragmentTag)
        }
    }

    companion object {
        private const val DialogFragmentTag = "DIALOG_FRAGMENT"
    }
}
