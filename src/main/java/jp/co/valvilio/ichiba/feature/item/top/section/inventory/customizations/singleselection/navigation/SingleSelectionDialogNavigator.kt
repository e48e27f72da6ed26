/*
 * Contract for building the single-selection dialog fragment from a SingleSelectionDialogNavParam,
 * so callers need not reference the fragment class.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.inventory.customizations.singleselection.navigation

import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface SingleSelectionDialogNavigator : Navigator {
    fun createDialog(param: SingleSelectionDialogNavParam): DialogFragment
}
