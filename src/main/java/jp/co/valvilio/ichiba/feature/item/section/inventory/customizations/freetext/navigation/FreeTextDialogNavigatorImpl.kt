/*
 * Builds a FreeTextDialogFragment and puts the whole nav param into its arguments bundle. It does
 * not show the dialog; the caller shows the returned fragment.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.freetext.navigation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.freetext.FreeTextDialogFragment

/**
 * [FreeTextDialogNavigator]'s interface implementation
 */
class FreeTextDialogNavigatorImpl : FreeTextDialogNavigator {

    override fun createDialog(param: FreeTextDialogNavParam): DialogFragment {
        return FreeTextDialogFragment().apply {
            arguments = Bundle().apply {
                // The key is the literal EXTRA_PARAM, so the fragment must read this exact key to
                // get the param back.
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }
}
