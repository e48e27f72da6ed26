/*
 * Creates the date selection dialog and puts the filter param into its arguments under
 * EXTRA_PARAM, the same key that DateSelectionDialogViewModel.readArguments reads it back from.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions.datepicker

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.DateSelectionNavigator

internal class DateSelectionNavigatorImpl : DateSelectionNavigator {
    override fun createFragment(param: PurchaseHistoryParam): DialogFragment {
        return DateSelectionDialog().apply {
            arguments = Bundle().apply {
                putParcelable(DateSelectionDialogViewModel.EXTRA_PARAM, param)
            }
        }
    }
}
