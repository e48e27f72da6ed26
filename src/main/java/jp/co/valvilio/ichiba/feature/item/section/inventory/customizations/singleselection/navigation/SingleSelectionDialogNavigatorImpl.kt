/*
 * Creates a SingleSelectionDialogFragment with the param in its arguments. The key is the
 * fragment's own EXTRA_PARAM constant, so its onCreate finds the param.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.singleselection.navigation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.singleselection.SingleSelectionDialogFragment

/**
 * [SingleSelectionDialogNavigator]'s interface implementation
 */
class SingleSelectionDialogNavigatorImpl : SingleSelectionDialogNavigator {

    override fun createDialog(param: SingleSelectionDialogNavParam): DialogFragment {
        return SingleSelectionDialogFragment().apply {
            arguments = Bundle().apply {
                // The param's callback is not parceled. It lasts only while the bundle still holds
                // this same object.
                putParcelable(SingleSelectionDialogFragment.EXTRA_PARAM, param)
            }
        }
    }
}
