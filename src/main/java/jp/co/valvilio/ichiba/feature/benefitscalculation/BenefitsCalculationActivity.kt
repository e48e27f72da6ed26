package jp.co.valvilio.ichiba.feature.benefitscalculation

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

@AndroidEntryPoint
class BenefitsCalculationActivity : Hilt_BenefitsCalculationActivity() {

    companion object

    private val bindingLazy = lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    private val binding by bindingLazy

    private val viewModelLazy = viewModels<BenefitsCalculationActivityViewModel>()

    private val viewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The holder layout stays empty apart from this fragment. If the factory has no such
        // navigator, nothing is shown. On recreation the restored dialog is kept.
        if (savedInstanceState == null) {
            viewModel.navigatorFactory.get(BenefitsCalculationNavigator::class.java)
                ?.createFragment()
                ?.show(supportFragmentManager, "DIALOG_FRAGMENT")
        }
    }
}
