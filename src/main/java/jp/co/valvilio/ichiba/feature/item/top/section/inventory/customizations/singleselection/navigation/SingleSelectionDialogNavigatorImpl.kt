/*
 * Builds a new SingleSelectionDialogFragment and stores the param, with its option item and
 * selection callback, as one parcelable argument under EXTRA_PARAM; showing the fragment is left
 * to the caller.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.inventory.customizations.singleselection.navigation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import unnamed.SingleSelectionDialogFragment

class SingleSelectionDialogNavigatorImpl : SingleSelectionDialogNavigator {
    override fun createDialog(param: SingleSelectionDialogNavParam): DialogFragment {
        return SingleSelectionDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }
}
