/*
 * Handles a cart tap on a bookmarked item. It asks the purchase navigator for an intent, then
 * either launches the purchase screen, treats the tap as an item click, or just stops, and it
 * closes the progress dialog on every path. Because invoke suspends, callers must run it from a
 * coroutine.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import android.content.Context
import jp.co.valvilio.ichiba.feature.bookmark.item.recyclerview.BookmarkItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseItemNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import unnamed.BookmarkItemAdapter
import jp.co.valvilio.android.R

class PurchaseIntentCoroutine(
    private val fragment: BookmarkItemFragment,
    private val context: Context,
    private val bookmark: ItemBookmark,
    private val adapter: BookmarkItemAdapter,
    private val item: BookmarkItemAdapterItem?
) {
    suspend operator fun invoke() {
        // If no navigator is registered, intent stays null and only the progress dialog is closed.
        val navigator = fragment.viewModel.navigatorFactory.get(PurchaseItemNavigator::class.java)
        // A null shopId stays null after the Long conversion, and the error callback, when the
        // navigator invokes it, shows a cannot-buy alert.
        val intent =
            navigator?.createIntent(
                context, PurchaseItemNavigatorParam(
                    shopId = bookmark.shopId?.toLong(),
                    itemId = bookmark.itemId,
                    itemUrl = bookmark.itemUrl,
                    entryPoint = PurchaseItemNavigator.EntryPoint.BookmarkItem,
                    cartSourceType = CartSourceType.DirectAddToCart,
                    navigationErrorCallback = {
                        AlertDialog.Builder(context)
                            .setTitle(R.string.bookmark_cart_button_error_cannot_buy_title)
                            .setMessage(R.string.bookmark_cart_button_error_cannot_buy_message)
                            .show()
                    }
                )
            )
        if (intent != null) {
            fragment.closeProgressDialog()
            // Without the flag the cart button is treated as valid and the purchase screen is opened
            if (intent.extras?.getBoolean("valid_cart_button_type", true) ?: true) {
                fragment.purchaseLauncher.launch(intent)
                return
            }
            // When the intent marks the cart button invalid, the tap is handled like tapping the
            // item row, but only when both a listener and an item exist.
            val itemClickListener = adapter.itemClickListener
            if (itemClickListener != null && item != null) {
                itemClickListener.onItemClick(item)
                return
            }
        }
        // Reached when no intent was built, or when the invalid-cart path had no listener or item.
        fragment.closeProgressDialog()
    }
}
