package jp.co.valvilio.ichiba.feature.benefitsstatus

import android.os.Bundle
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsStatusNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

internal class BenefitsStatusActivity : Hilt_BenefitsStatusActivity() {

    private val viewModel: BenefitsStatusActivityViewModel by viewModels()
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // When no navigator is registered or it creates no fragment, the container stays empty.
        // Only on first creation; on recreation the restored fragment is kept.
        // commitAllowingStateLoss does not throw if state was already saved.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(BenefitsStatusNavigator::class.java)
            ?.createFragment()?.let {
                supportFragmentManager.beginTransaction()
                    .replace(unnamed.R.id.fragment_container, it)
                    .commitAllowingStateLoss()
            }
    }
}
