/*
 * Navigation contract for buying an item: a suspending builder for the launch Intent, a handler
 * for the result, and a purchase overlay that is shown as a fragment or an activity.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

interface PurchaseItemNavigator : Navigator {

    /**
     * This suspends, so it must be called from a coroutine, and callers must handle a null Intent.
     */
    suspend fun createIntent(context: Context, param: PurchaseItemNavigatorParam): Intent?

    fun getResult(
        context: Context,
        data: Intent?,
        resultCode: Int,
        navigatorFactory: NavigatorFactory
    ): Boolean

    fun createPurchaseOverlayFragment(bundleId: String): Fragment

    fun createActivityIntentForPurchaseOverlay(context: Context, param: PurchaseOverlayNavigatorParam): Intent

    /**
     * Parcelable marker of where the purchase flow started, with a numeric value: PurchaseHistory
     * is 2 and BookmarkItem is 1.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    sealed class EntryPoint(val value: Int) : Parcelable {
        @Parcelize
        object PurchaseHistory : EntryPoint(2)

        @Parcelize
        object BookmarkItem : EntryPoint(1)
    }

    companion object {
        /**
         * This is a shared key constant, so every user spells the key the same way.
         */
        const val VALID_CART_BUTTON_TYPE = "valid_cart_button_type"
    }
}
