/*
 * Contract for building the free-text dialog fragment from a FreeTextDialogNavParam, so callers
 * need not reference the fragment class.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.inventory.customizations.freetext.navigation

import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface FreeTextDialogNavigator : Navigator {
    fun createDialog(param: FreeTextDialogNavParam): DialogFragment
}
