package jp.co.valvilio.ichiba.feature.benefitsstatus

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsStatusNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsStatusNavigatorParam

/**
 * Opens the benefits status page (BenefitsStatusActivity, which shows createFragment()'s
 * BenefitsStatusFragment); the fragment's view model reads the param from the activity's
 * "EXTRA_PARAM" extra.
 */
class BenefitsStatusNavigatorImpl : BenefitsStatusNavigator {

    override fun createIntent(context: Context, param: BenefitsStatusNavigatorParam): Intent =
        Intent(context, BenefitsStatusActivity::class.java).putExtra(EXTRA_PARAM, param)

    override fun createFragment(): Fragment = BenefitsStatusFragment()

    companion object {
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
