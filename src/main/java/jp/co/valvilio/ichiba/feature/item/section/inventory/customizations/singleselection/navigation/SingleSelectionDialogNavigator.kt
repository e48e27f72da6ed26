/*
 * Declares how a dialog fragment for choosing one selection is built from its nav param. It only
 * builds the dialog and does not show it.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.singleselection.navigation

import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Navigator to start new dialog fragment [SingleSelectionDialogFragment]
 */
interface SingleSelectionDialogNavigator : Navigator {
    fun createDialog(param: SingleSelectionDialogNavParam): DialogFragment
}
