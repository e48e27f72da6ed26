/*
 * Shows a list of menu items in a popup window anchored to a view and records a page view when it
 * opens. setMenuItems pairs each item with a listener from the factory and loads the adapter. show
 * stores the shop and item ids, builds the popup, tracks the page and replaces the shared referrer
 * value in RatConstants. A click runs the item's listener with those stored ids, reports the
 * outcome to the menu listener and dismisses the popup; if no click was handled, the dismissal
 * puts the earlier referrer back. show must run before any click, because the click handler
 * dismisses the lateinit popupWindow.
 */
package jp.co.valvilio.ichiba.widget.popupmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.databinding.WidgetCommonPopupMenuBinding
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.PopupWindowUtil
import jp.co.valvilio.ichiba.widget.popupmenu.recyclerview.CommonPopupMenuAdapter
import jp.co.valvilio.ichiba.widget.popupmenu.recyclerview.CommonPopupMenuAdapterItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

/**
 * Common popup menu class which shows menu items in a popup window.
 *
 */
open class CommonPopupMenu(
    val context: Context,
    val ratTracker: RatTracker,
    val listenerFactory: CommonPopupMenuListenerFactory,
    val pgn: String = "actionmenu",
    val loginManager: IchibaInAppLoginManager
) {

    /**
     * The binding is inflated without a parent, and its root is later handed to PopupWindowUtil as
     * the popup content.
     */
    val binding: WidgetCommonPopupMenuBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.widget_common_popup_menu, null, false)
    val adapter: CommonPopupMenuAdapter = CommonPopupMenuAdapter()
    lateinit var popupWindow: PopupWindow
    var itemId: Long? = null
        private set
    var shopCode: String? = null
        private set
    var shopId: Long? = null
        private set
    lateinit var previousReferrer: String
    /**
     * Written from a click's result and read by the dismiss listener; show resets it to false for
     * each display.
     */
    var handled: Boolean = false
    var listener: CommonPopupMenuListener? = null

    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<CommonPopupMenuAdapterItem> {
            override fun onItemClick(item: CommonPopupMenuAdapterItem) {
                val result: Boolean
                // Adding an item bookmark requires login: when logged out, that item's listener is
                // not run, the menu listener gets onSelectionChanged instead, and the result is
                // false.
                if(loginManager.isLoggedIn() || item.menuItem !is MenuItemBookmarkItemAdd) {
                    result = item.listener.execute(item.menuItem, shopId, shopCode, itemId)
                    listener?.onMenuItemChecked(item.menuItem, result)
                } else {
                    listener?.onSelectionChanged(shopId, itemId)
                    result = false
                }
                // A false result, including the logged-out case, lets the dismiss listener restore
                // the previous referrer.
                handled = result
                popupWindow.dismiss()
            }
        })
    }

    fun setMenuItems(menuItems : List<MenuItem>): CommonPopupMenu {
        adapter.setItems(ArrayList(menuItems.map { menuItem ->
            val listener = listenerFactory.createListener(menuItem)!!
            CommonPopupMenuAdapterItem(menuItem, listener)
        }))
        return this
    }

    fun show(
            anchorView: View,
            shopId: Long?,
            shopCode: String?,
            itemId: Long?,
            transitionTrackerParam: TransitionTrackerParam? = null) {

        // Saved before the last line of show overwrites it, so a dismissal without a handled click
        // can restore it.
        previousReferrer = RatConstants.value
        handled = false
        this.shopId = shopId
        this.shopCode = shopCode
        this.itemId = itemId
        // adapter.itemCount is read at this moment, so items set after show do not reach this
        // call.
        popupWindow = PopupWindowUtil.createPopupWindow(context, anchorView, binding.root, adapter.itemCount)!!
        // Each call to show builds a new PopupWindow with its own dismiss listener.
        popupWindow.setOnDismissListener {
            if(!handled) {
                RatConstants.value = previousReferrer
            }
        }
        val pageViewParam = PageViewTrackerParam()
        pageViewParam.pageName = pgn
        // Without a transitionTrackerParam, only the page name is sent in the page view.
        if (transitionTrackerParam != null) {
            pageViewParam.version = transitionTrackerParam.version
            pageViewParam.appendParams(transitionTrackerParam)
            pageViewParam.mergeCustomParams(transitionTrackerParam)
        }
        ratTracker.track(pageViewParam)
        // While the menu is open, the referrer becomes the previous referrer joined with pgn.
        RatConstants.value = RatFormatter.joinSscAndPgn(previousReferrer, pgn)
    }

    fun interface MenuItemClickListener {
        fun execute(menuItem: MenuItem, shopId: Long?, shopCode: String?, itemId: Long?): Boolean
    }

    interface CommonPopupMenuActionListener {
        fun onActionCompleted(menuItem: MenuItem, isSuccess: Boolean)
    }
}
