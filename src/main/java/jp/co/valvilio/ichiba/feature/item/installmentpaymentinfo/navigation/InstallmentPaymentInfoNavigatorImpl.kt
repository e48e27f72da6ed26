/*
 * Implements the navigator by constructing each installment-payment info view directly. Only the
 * activity path carries data: createIntent puts the param under "EXTRA_PARAM", the key that the
 * ViewModel's loadParams reads back. The dialog and the bottom sheet are created without
 * arguments.
 */
package jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.InstallmentPaymentInfoActivity
import jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.InstallmentPaymentInfoBottomSheet
import jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.InstallmentPaymentInfoDialog
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreHeightConstraintBottomSheetDialogFragment

internal class InstallmentPaymentInfoNavigatorImpl : InstallmentPaymentInfoNavigator {
    override fun createDialog(): DialogFragment {
        return InstallmentPaymentInfoDialog()
    }

    override fun createIntent(context: Context, param: InstallmentPaymentInfoNavigatorParam): Intent {
        return Intent(context, InstallmentPaymentInfoActivity::class.java).apply {
            // This key must match the one in InstallmentPaymentInfoViewModel.loadParams, or
            // installmentPopupDetails stays null there.
            putExtra("EXTRA_PARAM", param)
        }
    }

    override fun createBottomSheet(): CoreHeightConstraintBottomSheetDialogFragment {
        return InstallmentPaymentInfoBottomSheet()
    }
}
