/*
 * Declares how callers build the restock confirmation dialog and read its result without referring
 * to the dialog class directly.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.restock.navigation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface RestockConfirmationNavigator : Navigator {

    fun createDialog(param: RestockConfirmationNavParam): DialogFragment

    fun getResult(requestKey: String, result: Bundle): String?
}
