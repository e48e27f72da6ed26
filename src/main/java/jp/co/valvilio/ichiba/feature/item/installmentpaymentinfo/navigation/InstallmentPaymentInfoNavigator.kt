/*
 * Declares the three ways the installment-payment info screen can be opened: as a dialog fragment,
 * as an activity Intent built from a param, or as a height-constrained bottom sheet.
 */
package jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreHeightConstraintBottomSheetDialogFragment

interface InstallmentPaymentInfoNavigator : Navigator {
    fun createDialog(): DialogFragment
    fun createIntent(context: Context, param: InstallmentPaymentInfoNavigatorParam): Intent
    fun createBottomSheet(): CoreHeightConstraintBottomSheetDialogFragment
}
