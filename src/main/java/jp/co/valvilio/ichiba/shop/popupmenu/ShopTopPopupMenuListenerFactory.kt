/*
 * Supplies the click actions for shop-top popup menu items: createListener matches the item type
 * to a listener and falls back to the base factory. The company-info, inquiry and subscription
 * listeners each launch the web view with a URL, then pass the same item and a
 * ShopTopMenuItemBundle holding that URL to the menu item listener given to the constructor for
 * tracking; the share listener launches a share intent and sends nothing to tracking.
 */
package jp.co.valvilio.ichiba.shop.popupmenu

import android.content.Context
import jp.co.valvilio.android.R
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.framework.util.ShareUtil
import jp.co.valvilio.ichiba.shop.top.ShopTopConstants
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItem

class ShopTopPopupMenuListenerFactory constructor(
    context: Context,
    prefectureProvider: DefaultPrefectureProvider,
    bookmarkRepository: BookmarkRepository,
    menuItemListener: ShopTopMenuItemListener
) : CommonPopupMenuListenerFactory(context, prefectureProvider, bookmarkRepository, menuItemListener) {

    override fun createListener(menuItem: MenuItem): CommonPopupMenu.MenuItemClickListener? {
        // The company-info and share listeners cast menuItem to their own item class, so they must
        // only be paired with that type as they are here.
        return when (menuItem) {
            is MenuItemCompanyInfo -> createCompanyInfoClickListener()
            is MenuItemShopInquiry -> createInquiryClickListener()
            is MenuItemShopSubscription -> createShareTopClickListener()
            is MenuItemShopShare -> createShareShopClickListener()
            else -> super.createListener(menuItem)
        }
    }

    fun createCompanyInfoClickListener(): CommonPopupMenu.MenuItemClickListener {
        return object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(menuItem: MenuItem, shopId: Long?, shopCode: String?, itemId: Long?): Boolean {
                // The info URL comes from the item's own shopUrl, not from the shopId or shopCode
                // arguments of execute.
                val url = ShopTopConstants.getInfoUrl((menuItem as MenuItemCompanyInfo).shopUrl)

                val params = WebViewParams.Builder().setUrl(url)
                params.startActivity(context)

                menuItemListener.handleMenuItemClick(menuItem, ShopTopMenuItemBundle(url))
                return true
            }
        }
    }

    fun createInquiryClickListener(): CommonPopupMenu.MenuItemClickListener {
        return object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(menuItem: MenuItem, shopId: Long?, shopCode: String?, itemId: Long?): Boolean {
                // Unlike company info, the inquiry URL is built from the shopId passed to execute,
                // not from the item's own shopId.
                val url = ShopTopConstants.getInquiryUrl(shopId)

                val params = WebViewParams.Builder().setUrl(url)
                params.startActivity(context)

                menuItemListener.handleMenuItemClick(menuItem, ShopTopMenuItemBundle(url))
                return true
            }
        }
    }

    fun createShareShopClickListener(): CommonPopupMenu.MenuItemClickListener {
        return object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(menuItem: MenuItem, shopId: Long?, shopCode: String?, itemId: Long?): Boolean {
                val shopMenuItemShare = menuItem as MenuItemShopShare

                return shareShop(shopMenuItemShare.shopName, shopMenuItemShare.shopUrl)
            }

            fun shareShop(shopName: String?, shopUrl: String?): Boolean {
                // When ShareUtil yields no intent, nothing is started and execute reports false
                // instead of true.
                val scid = context.getString(R.string.scid_share_shop)
                val shareIntent = ShareUtil.createShareIntent(context, shopUrl, shopName, scid)
                if (shareIntent != null) {
                    context.startActivity(shareIntent)
                    return true
                }
                return false
            }
        }
    }

    fun createShareTopClickListener(): CommonPopupMenu.MenuItemClickListener {
        return object : CommonPopupMenu.MenuItemClickListener {
            override fun execute(menuItem: MenuItem, shopId: Long?, shopCode: String?, itemId: Long?): Boolean {
                val scid = context.getString(R.string.scid_share_shop_top)
                // The scid is appended only to the URL the web view loads; the tracking bundle
                // gets the plain news URL built from execute's shopCode.
                val url = ShopTopConstants.getNewsUrl(shopCode)

                val params = WebViewParams.Builder()
                    .setUrl(
                        WebViewHelper.addScid(url, scid, true)
                    )
                params.startActivity(context)

                menuItemListener.handleMenuItemClick(menuItem, ShopTopMenuItemBundle(url))
                return true
            }
        }
    }
}
