/*
 * Routes each ItemInfoEvent raised by the item info adapter to an action on the owning
 * ItemInfoFragment: starting activities, updating the view model's store, bookmarking, or pushing
 * events into section view holders currently in the RecyclerView. No state is kept beyond the
 * fragment reference, and each branch reads the fragment's adapter, binding, view models and
 * fragment managers at the moment the event arrives. Bookmark and restock events check login first
 * and start a login flow instead when the user is logged out. Any event type without its own
 * branch is only passed to the view model's trackEvent.
 */
package jp.co.valvilio.ichiba.item.iteminfo

import jp.co.valvilio.android.R
import jp.co.valvilio.android.item.gallery.detail.ItemDetailImageActivity
import jp.co.valvilio.ichiba.bff.itemx.features.coupon.toIchibaCouponList
import jp.co.valvilio.ichiba.coupon.CouponActivity
import jp.co.valvilio.ichiba.coupon.CouponActivityInfo
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock.ReStockUtil
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock.RestockNotificationModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.SkuActivity
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.ItemCategoryDetailActivity
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity
import jp.co.valvilio.ichiba.item.store.ItemDetailState
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragment
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

/**
 * The dispatch branches read fragment.binding and the adapter's items, so those events rely on the
 * fragment's view being present.
 */
class ItemInfoFragmentEventListener(
    private val fragment: ItemInfoFragment
) : ItemInfoAdapter.EventTriggerListener {

    /**
     * A new event type needs its own branch here to do anything beyond tracking, since unmatched
     * types fall through to else.
     */
    @Suppress("ComplexMethod", "LongMethod")
    override fun onEvent(event: ItemInfoEvent) {
        when (event) {
            is ItemInfoEvent.OpenItemDetailImageActivity -> {
                fragment.startActivity(
                    ItemDetailImageActivity.createIntent(
                        fragment.activity, event.images, event.title, event.position
                    )
                )
            }
            is ItemInfoEvent.OpenPlayerActivity -> {
                // Skipped silently when the fragment has no activity; the request code from the
                // event lets the fragment match the returned result.
                fragment.activity?.let {
                    fragment.startActivityForResult(
                        PlayerActivity.createIntent(it, event.movieMetaData), event.requestCode
                    )
                }
            }
            is ItemInfoEvent.OpenSkuActivity -> {
                fragment.activity?.let {
                    fragment.startActivityForResult(
                        SkuActivity.createIntent(
                            it,
                            event.data,
                            event.selectedVariant
                        ),
                        event.requestCode
                    )
                }
            }
            is ItemInfoEvent.DispatchEventToSections -> {
                // Offer the event to every section holder whose predicate accepts it.
                val lastIndex = fragment.itemInfoAdapter.items.size - 1
                // With an empty item list lastIndex is -1 and nothing is dispatched; with 3 items,
                // positions 0, 1 and 2 are visited.
                if (lastIndex >= 0) {
                    for (i in 0..lastIndex) {
                        // Positions with no holder currently attached return null and fail the
                        // type check, so only attached sections can receive the event.
                        val sectionsBinding = fragment.binding.recyclerView.findViewHolderForAdapterPosition(i)
                        if (sectionsBinding is ItemInfoAdapter.ItemInfoBaseListViewHolder<*, *>) {
                            // The consumer runs only for holders whose predicate returns true, so
                            // one event can reach several sections or none.
                            event.takeIf {
                                it.predicate.test(sectionsBinding)
                            }?.let {
                                it.consumer.accept(sectionsBinding)
                            }
                        }
                    }
                }
            }
            is ItemInfoEvent.UpdateInventory -> {
                // The update branches turn the event into an ItemDetailState and hand it to the
                // view model's store without touching any views.
                fragment.viewModel.updateStore(
                    ItemDetailState.Inventory(
                        event.sku
                    )
                )
            }
            is ItemInfoEvent.UpdateUnitCount -> {
                fragment.viewModel.updateStore(
                    ItemDetailState.UnitCount(
                        event.unitCount
                    )
                )
            }
            is ItemInfoEvent.UpdateChoices -> {
                fragment.viewModel.updateStore(
                    ItemDetailState.SelectCustomization(
                        event.key,
                        event.value,
                        event.isAddOrUpdate
                    )
                )
            }
            is ItemInfoEvent.UpdateChoiceVisitedStatus -> {
                fragment.viewModel.updateStore(
                    ItemDetailState.VisitCustomization(
                        event.key
                    )
                )
            }
            is ItemInfoEvent.ItemBookmarkEvent -> {
                val mainViewModel = fragment.parentMainFragment?.viewModel
                // The event is saved on the parent view model before the login check, so it is
                // recorded whether or not login is started.
                mainViewModel?.itemInfoEvent = event
                // Only an explicit false starts login; if the parent view model or its login value
                // is null, the comparison is false and the bookmark request is sent directly.
                if (mainViewModel?.loginState?.value == false) {
                    // Item bookmarks use request code 602 and shop bookmarks 603, so the two login
                    // results can be told apart.
                    mainViewModel.startLoginForResult(
                        fragment,
                        602
                    )
                    return
                }
                // Both the success and the error outcome are handed back to the fragment through
                // these callbacks.
                fragment.viewModel.addBookmarkItem(
                    event.itemId, event.shopId, { fragment.onBookmarkSuccess(it) },
                    { fragment.onBookmarkError(it) }
                )
            }
            is ItemInfoEvent.ShopBookmarkEvent -> {
                val mainViewModel = fragment.parentMainFragment?.viewModel
                // Same save-then-check order as the item bookmark branch.
                mainViewModel?.itemInfoEvent = event
                if (mainViewModel?.loginState?.value == false) {
                    mainViewModel.startLoginForResult(
                        fragment,
                        603
                    )
                    return
                }
                fragment.viewModel.addBookmarkShop(
                    event.shopInfo, event.itemId, { fragment.onShopBookmarkSuccess(it) },
                    { fragment.onShopBookmarkError(it) }
                )
            }
            is ItemInfoEvent.DispatchEventToShopInfoSections -> {
                // Only the shop info section holders receive this event.
                val lastIndex = fragment.itemInfoAdapter.items.size - 1
                // There is no predicate here: every attached ShopInfoViewHolder gets the event,
                // and holders of any other type are skipped by the safe cast.
                if (lastIndex >= 0) {
                    for (i in 0..lastIndex) {
                        val sectionsBinding = fragment.binding.recyclerView.findViewHolderForAdapterPosition(
                            i
                        )
                        (sectionsBinding as? ItemInfoAdapter.ShopInfoViewHolder)?.let {
                            // A new dispatcher is built for each matching holder and applied to
                            // that holder's binding.
                            ShopInfoSectionDispatcher(fragment, event).invoke(it.binding)
                        }
                    }
                }
            }
            is ItemInfoEvent.OpenItemDetailActivity -> {
                // Launching goes through the view model's item screen launcher, and only when the
                // fragment has an activity.
                fragment.activity?.also {
                    fragment.viewModel.itemScreenLauncher
                        .launch(it, event.intent)
                }
            }
            is ItemInfoEvent.AddBulkItemsToCart -> {
                fragment.viewModel.addToCart(
                    event.bulkItemType,
                    event.selectedItems,
                    event.position,
                    event.isExpanded
                )
            }
            is ItemInfoEvent.OpenShippingDetailsFragment -> {
                // The tag lookup prevents showing a second sheet while one is already in the child
                // fragment manager; the same tag string is used in show below, so both must stay
                // equal.
                if (fragment.childFragmentManager.findFragmentByTag("ShippingDetailsMainFragment") == null) {
                    val shippingDetailsMainFragment = ShippingDetailsFragment.newInstance(event.param)
                    // Set before show, so the listener is in place when the sheet is dismissed.
                    shippingDetailsMainFragment.dismissListener = PrefectureDismissListener(fragment)
                    shippingDetailsMainFragment.show(fragment.childFragmentManager, "ShippingDetailsMainFragment")
                }
            }
            is ItemInfoEvent.OpenRestockNotification -> {
                // Without the main view model the event is dropped.
                val mainViewModel = fragment.mainViewModel ?: return
                // A null login value counts as logged out here, unlike the bookmark branches,
                // where only an explicit false starts login.
                val isLoggedIn = mainViewModel.loginState.value ?: false
                if (isLoggedIn) {
                    // If item detail info has not loaded, nothing opens and no login is started.
                    val itemDetailInfo = mainViewModel.itemDetailInfo.value ?: return
                    val itemData = itemDetailInfo.itemInfoData
                    val shopData = itemDetailInfo.shopInfoData
                    // Shop id, item id and inventory type are turned into strings and stay null
                    // when the matching data is missing.
                    val restockPageUrl = ReStockUtil.buildRestockUrl(
                        fragment.requireContext(),
                        RestockNotificationModel(
                            fragment.getString(R.string.sku_restock_notif_button_scid),
                            shopId = shopData?.shopId?.toString(),
                            itemId = itemData?.itemId?.toString(),
                            inventoryFlag = itemData?.inventoryType?.toString(),
                            manageNumber = itemData?.manageNumber
                        )
                    )
                    WebViewHelper.openInWebView(
                        fragment.requireContext(),
                        restockPageUrl
                    )
                } else {
                    // Logged-out users are sent to login with request code 300 instead of opening
                    // the page.
                    mainViewModel.startLoginForResult(fragment, 300)
                }
            }
            is ItemInfoEvent.OpenCouponActivity -> {
                // Coupons open for a result under request code 1000, and the event's list is
                // converted before it goes into the intent.
                fragment.startActivityForResult(
                    CouponActivity.createIntent(
                        fragment.requireContext(),
                        event.itemId,
                        event.shopId,
                        event.list.toIchibaCouponList(),
                        "item_coupon_list",
                        CouponActivityInfo.TrackerKey.ItemId,
                        "shop:normal_item",
                        100
                    ),
                    1000
                )
            }
            is ItemInfoEvent.OpenItemCategoryDetail -> {
                val context = fragment.requireContext()
                val shopId = event.shopId
                val itemId = event.itemId
                val param = event.categoryList
                // Category detail opens for a result with request code 200.
                fragment.startActivityForResult(
                    ItemCategoryDetailActivity.createIntent(
                        context,
                        param,
                        shopId,
                        itemId
                    ),
                    200
                )
            }
            is ItemInfoEvent.OpenShopTop -> {
                fragment.openShopTop(
                    event.shopInfo,
                    event.itemInfo,
                    event.contentPos,
                    event.entryPoint
                )
            }
            is ItemInfoEvent.NavigateWithLink -> {
                // Like the item detail branch, link navigation needs an attached activity and is
                // skipped otherwise.
                fragment.activity?.also {
                    fragment.viewModel.navigateWithLink(it, event)
                }
            }
            else -> {
                // Every event type not matched above is only reported for tracking.
                fragment.viewModel.trackEvent(event)
            }
        }
    }
}
