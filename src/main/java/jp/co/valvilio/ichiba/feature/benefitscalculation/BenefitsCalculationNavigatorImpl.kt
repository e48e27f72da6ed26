package jp.co.valvilio.ichiba.feature.benefitscalculation

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigatorParam

/**
 * Opens the point calculation (BenefitsCalculationActivity) and the hometown tax note
 * (HometownTaxDisclaimerActivity); both read the param from the "EXTRA_PARAM" extra that their
 * fragments' view model reads.
 */
class BenefitsCalculationNavigatorImpl : BenefitsCalculationNavigator {

    override fun createIntent(context: Context, param: BenefitsCalculationNavigatorParam): Intent =
        Intent(context, BenefitsCalculationActivity::class.java).putExtra(EXTRA_PARAM, param)

    override fun createFragment(): BottomSheetDialogFragment = BenefitsCalculationFragment()

    override fun createHometownTaxDisclaimerIntent(
        context: Context,
        param: BenefitsCalculationNavigatorParam
    ): Intent = Intent(context, HometownTaxDisclaimerActivity::class.java).putExtra(EXTRA_PARAM, param)

    override fun createHometownTaxDisclaimerFragment(isTablet: Boolean): AppCompatDialogFragment =
        if (isTablet) HometownTaxDisclaimerTabletFragment() else HometownTaxDisclaimerPhoneFragment()

    companion object {
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
