/*
 * Turns popup menu items into click listeners that open pages for a purchase-history order in
 * WebViewActivity. createListener picks a builder by the type of the menu item, and any other type
 * falls back to CommonPopupMenuListenerFactory. The order-specific builders return
 * OrderMenuItemClickListener objects, which PurchaseHistoryPopupMenu calls with its stored order.
 * Most of them report true even when no page opens; only the shop review listener reports whether
 * an intent was created. Each call builds a new listener, and no state is kept between taps.
 */
package jp.co.valvilio.ichiba.purchasehistory.popupmenu

import android.content.Context
import android.net.Uri
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsOrders
import jp.co.valvilio.android.App
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryHelper
import jp.co.valvilio.ichiba.bff.purchasehistory.getOrderCompensationUrl
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem

/**
 * this class override CommonPopupMenuListenerFactory
 * for opening order related pages (order detail, inquiry, shop review, etc.) in a webview
 */
class PurchaseHistoryPopupMenuListenerFactory(
    context: Context,
    prefectureProvider: DefaultPrefectureProvider,
    bookmarkRepository: BookmarkRepository,
    menuItemListener: PurchaseHistoryMenuItemListener
) : CommonPopupMenuListenerFactory(
    context,
    prefectureProvider,
    bookmarkRepository,
    menuItemListener
) {

    init {
        // Kotlin assert only checks its condition when JVM assertions are enabled, so otherwise
        // any context type is accepted.
        assert(context is App)
    }

    fun createOrderDetailsListener(): CommonPopupMenu.MenuItemClickListener {
        return object : PurchaseHistoryPopupMenu.OrderMenuItemClickListener() {
            override fun onOrderClick(
                menuItem: MenuItem,
                order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders
            ): Boolean {
                // Uses the smartphone URL first and falls back to orderDetailsUrl; when both are
                // null, no page opens.
                val url = order.orderDetailsSpUrl ?: order.orderDetailsUrl
                url?.let {
                    WebViewParams.Builder()
                        .setUrl(
                            WebViewHelper.addScid(
                                url,
                                "wi_ich_androidapp_purchase_order_detail",
                                false
                            )
                        )
                        .createIntent(context, WebViewActivity::class.java)
                        ?.let { intent -> context.startActivity(intent) }
                }
                // Returns true whether or not a URL was present or an intent was created.
                return true
            }
        }
    }

    fun createInquiryListener(): CommonPopupMenu.MenuItemClickListener {
        return object : PurchaseHistoryPopupMenu.OrderMenuItemClickListener() {
            override fun onOrderClick(
                menuItem: MenuItem,
                order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders
            ): Boolean {
                // Opens nothing when the order has no inquiryUrl, and still reports true.
                order.inquiryUrl?.let {
                    WebViewParams.Builder()
                        .setUrl(
                            WebViewHelper.addScid(
                                it,
                                "wi_ich_androidapp_purchase_inquiry",
                                false
                            )
                        )
                        .createIntent(context, WebViewActivity::class.java)
                        ?.let { intent -> context.startActivity(intent) }
                }
                return true
            }
        }
    }

    fun createSoyVoteListener(): CommonPopupMenu.MenuItemClickListener {
        return object : PurchaseHistoryPopupMenu.OrderMenuItemClickListener() {
            override fun onOrderClick(
                menuItem: MenuItem,
                order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders
            ): Boolean {
                // Adds the order's shop id as "s" and a fixed "l-id" tag to the vote URL, for
                // example "…?s=123&l-id=SOY_ichi_androidapp" for shop 123.
                val url = Uri.parse(order.soyVoteUrl)
                    .buildUpon()
                    .appendQueryParameter("s", order.shopId?.toString())
                    .appendQueryParameter(
                        "l-id",
                        "SOY_ichi_androidapp"
                    )
                    .build().toString()
                // The page loads with the HTML condition set, and the intent from createIntent
                // goes straight to startActivity.
                context.startActivity(
                    WebViewParams.Builder()
                        .setHtmlCondition(true)
                        .setUrl(url)
                        .createIntent(context, WebViewActivity::class.java)
                )
                return true
            }
        }
    }

    fun createCompensationListener(): CommonPopupMenu.MenuItemClickListener {
        return object : PurchaseHistoryPopupMenu.OrderMenuItemClickListener() {
            override fun onOrderClick(
                menuItem: MenuItem,
                order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders
            ): Boolean {
                // The compensation URL comes from the order's getOrderCompensationUrl extension,
                // with the "ask_compensation" scid added.
                val url = WebViewHelper.addScid(
                    order.getOrderCompensationUrl(),
                    "wi_ich_androidapp_purchase_ask_compensation",
                    false
                )
                context.startActivity(
                    WebViewParams.Builder()
                        .setUrl(url)
                        .createIntent(context, WebViewActivity::class.java)
                )
                return true
            }
        }
    }

    fun createShopReviewListener(): CommonPopupMenu.MenuItemClickListener {
        return object : PurchaseHistoryPopupMenu.OrderMenuItemClickListener() {
            override fun onOrderClick(
                menuItem: MenuItem,
                order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders
            ): Boolean {
                // Builds POST data for the order with PurchaseHistoryHelper and sends it to the
                // fixed review URL, so the review form is opened for that order.
                with(PurchaseHistoryHelper.getShopReviewPostData(order)) {
                    val intent = WebViewParams.Builder()
                        .setHtmlCondition(true)
                        .setUrl("https://manager.review.example/?scid=wi_ich_androidapp_purchase_shopreview")
                        .setPostData(this)
                        .createIntent(context, WebViewActivity::class.java)

                    // Returns true only when an intent was built; in that case the activity starts
                    // and menuItemListener is told about the item, with null as the second
                    // argument.
                    return intent?.apply {
                        context.startActivity(this)
                        menuItemListener.handleMenuItemClick(menuItem, null)
                    } != null
                }
            }
        }
    }

    fun createShopMailListener(): CommonPopupMenu.MenuItemClickListener {
        return object : PurchaseHistoryPopupMenu.OrderMenuItemClickListener() {
            override fun onOrderClick(
                menuItem: MenuItem,
                order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders
            ): Boolean {
                // Opens a fixed message page that does not depend on the order, and always reports
                // true.
                context.startActivity(
                    WebViewParams.Builder()
                        .setHtmlCondition(true)
                        .setUrl("https://message.my.example/message-my/index_sp.phtml?scid=wi_ich_androidapp_purchase_shopmail")
                        .createIntent(context, WebViewActivity::class.java)
                )
                return true
            }
        }
    }

    /**
     * The order-specific types matched here must match the list in PurchaseHistoryPopupMenu's
     * click handler, because that handler casts their listeners to OrderMenuItemClickListener.
     */
    override fun createListener(menuItem: MenuItem): CommonPopupMenu.MenuItemClickListener? {
        return when (menuItem) {
            is MenuItemOrderDetail -> {
                createOrderDetailsListener()
            }
            is MenuItemOrderCompensation -> {
                createCompensationListener()
            }
            is MenuItemShopInquiry -> {
                createInquiryListener()
            }
            is MenuItemWriteShopReview, MenuItemEditShopReview -> {
                createShopReviewListener()
            }
            is MenuItemViewMailFromShop -> {
                createShopMailListener()
            }
            is MenuItemShopOfTheYear -> {
                createSoyVoteListener()
            }
            else -> super.createListener(menuItem)
        }
    }
}
