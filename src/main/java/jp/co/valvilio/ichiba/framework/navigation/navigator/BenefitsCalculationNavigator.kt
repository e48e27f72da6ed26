/*
 * Declares the contract for opening the benefits calculation screen and its hometown tax
 * disclaimer, either as an Intent built from a Context and a parcelable param, or as a dialog
 * fragment.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface BenefitsCalculationNavigator : Navigator {

    fun createIntent(context: Context, param: BenefitsCalculationNavigatorParam): Intent

    /**
     * Unlike createIntent, this takes no param, so a caller cannot pass inputs to the fragment
     * through this method.
     */
    fun createFragment(): BottomSheetDialogFragment

    fun createHometownTaxDisclaimerIntent(
        context: Context,
        param: BenefitsCalculationNavigatorParam
    ): Intent

    fun createHometownTaxDisclaimerFragment(isTablet: Boolean): AppCompatDialogFragment
}
