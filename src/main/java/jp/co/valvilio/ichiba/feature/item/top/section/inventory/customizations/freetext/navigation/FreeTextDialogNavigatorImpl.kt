/*
 * Builds a new FreeTextDialogFragment and passes it the whole param as one parcelable argument
 * under the key EXTRA_PARAM; showing the fragment is left to the caller.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.inventory.customizations.freetext.navigation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import unnamed.FreeTextDialogFragment

class FreeTextDialogNavigatorImpl : FreeTextDialogNavigator {

    override fun createDialog(param: FreeTextDialogNavParam): DialogFragment {
        return FreeTextDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }
}
