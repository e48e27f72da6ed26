package jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.freetext.navigation

import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Navigator to start new free text entry dialog fragment [FreeTextDialogFragment]
 */
interface FreeTextDialogNavigator : Navigator {
    /**
     * Builds the dialog without showing it; showing it is left to the caller.
     */
    fun createDialog(param: FreeTextDialogNavParam): DialogFragment
}
