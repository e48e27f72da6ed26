/*
 * Builds RestockConfirmationDialog with its parameter stored under EXTRA_PARAM, and decodes the
 * variant id from results posted under the dialog's TAG.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.restock.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.feature.item.section.inventory.restock.RestockConfirmationDialog
import jp.co.valvilio.ichiba.feature.item.section.inventory.restock.RestockConfirmationDialog.Companion.EXTRA_PARAM
import jp.co.valvilio.ichiba.feature.item.section.inventory.restock.RestockConfirmationDialog.Companion.EXTRA_VARIANT_ID

internal class RestockConfirmationNavigatorImpl : RestockConfirmationNavigator {

    override fun createDialog(param: RestockConfirmationNavParam): DialogFragment {
        return RestockConfirmationDialog().apply {
            // The dialog reads this same key back in onViewCreated to fill its caption and result.
            arguments = bundleOf(EXTRA_PARAM to param)
        }
    }

    override fun getResult(requestKey: String, result: Bundle): String? {
        return when (requestKey) {
            // Any other request key yields null, as does a result whose variant id was null or
            // absent, so callers cannot tell those cases apart.
            RestockConfirmationDialog.TAG -> result.getString(EXTRA_VARIANT_ID)
            else -> null
        }
    }
}
