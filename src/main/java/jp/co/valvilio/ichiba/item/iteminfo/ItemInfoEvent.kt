/*
 * Declares the closed set of events the item info screen and its sections emit, each subclass
 * carrying only the data its handler needs. Because the base class is sealed, a `when` over an
 * event can cover every case without an else branch. The constructor argument is the subclass's
 * simple class name, giving each event a readable name without a separate constant. The Dispatch
 * events carry behaviour rather than data: a Predicate and a Consumer typed to one adapter's view
 * holders.
 */
package jp.co.valvilio.ichiba.item.iteminfo

import android.content.Intent
import java8.util.function.Consumer
import java8.util.function.Predicate
import jp.co.valvilio.ichiba.bff.itemx.features.coupon.Coupons
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.item.category.CategoryItem
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.coupon.CouponActivity
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.BulkItemType
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.MovieMetaData
import jp.co.valvilio.ichiba.item.purchaseoverlay.recyclerview.PurchaseOverlayAdapter
import jp.co.valvilio.ichiba.item.store.SelectedCustomization
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.ShopTop
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragmentViewModel

/**
 * eventName is fixed at construction from Java reflection, so renaming a subclass also changes its
 * name string; for RatTrack this yields "RatTrack".
 */
sealed class ItemInfoEvent(val eventName: String) {
    /**
     * RatTrack is the only open subclass, so other classes can extend it and still be matched as
     * RatTrack in a when branch.
     */
    open class RatTrack(val param: RatTrackerParam) : ItemInfoEvent(RatTrack::class.java.simpleName)
    class OpenItemDetailImageActivity(val title: String, val position: Int, val images: List<String>?) : ItemInfoEvent(OpenItemDetailImageActivity::class.java.simpleName)
    class OpenPlayerActivity(val movieMetaData: MovieMetaData, val requestCode: Int) : ItemInfoEvent(OpenPlayerActivity::class.java.simpleName)
    /**
     * The Predicate and Consumer here accept any ItemInfoBaseListViewHolder regardless of its two
     * type arguments, so one event can reach sections of different types.
     */
    class DispatchEventToSections(val predicate: Predicate<ItemInfoAdapter.ItemInfoBaseListViewHolder<*, *>>,
                                  val consumer: Consumer<ItemInfoAdapter.ItemInfoBaseListViewHolder<*, *>>) : ItemInfoEvent(DispatchEventToSections::class.java.simpleName)
    /**
     * Same pairing as DispatchEventToSections, but typed to ShopInfoAdapter's holders, so it
     * cannot reach item info sections.
     */
    class DispatchEventToShopInfoSections(val predicate: Predicate<ShopInfoAdapter.ShopInfoBaseListViewHolder<*, *>>,
                                          val consumer: Consumer<ShopInfoAdapter.ShopInfoBaseListViewHolder<*, *>>) : ItemInfoEvent(DispatchEventToShopInfoSections::class.java.simpleName)
    class ItemBookmarkEvent(val sender: ItemViewType, val itemId: Int?, val shopId: Int?) : ItemInfoEvent(ItemBookmarkEvent::class.java.simpleName)
    class ShopBookmarkEvent(val shopInfo: ShopInfoData, val itemId: Int?) : ItemInfoEvent(ShopBookmarkEvent::class.java.simpleName)
    class OpenItemDetailActivity(val intent: Intent) : ItemInfoEvent(OpenItemDetailActivity::class.java.simpleName)
    /**
     * selectedVariant defaults to null, so callers that have no preselected variant can omit it.
     */
    class OpenSkuActivity(val requestCode: Int, val data: ItemDetailInfoHolder, val selectedVariant: String? = null) : ItemInfoEvent(OpenSkuActivity::class.java.simpleName)
    class UpdateUnitCount(val unitCount: Int) : ItemInfoEvent(UpdateUnitCount::class.java.simpleName)
    class UpdateInventory(val sku: String?) : ItemInfoEvent(UpdateInventory::class.java.simpleName)
    class AddBulkItemsToCart(val bulkItemType: BulkItemType, val selectedItems: List<Int>, val position: Int, val isExpanded: Boolean) : ItemInfoEvent(AddBulkItemsToCart::class.java.simpleName)
    /**
     * key and value are both nullable; isAddOrUpdate is a separate flag, so a null value alone
     * does not decide the kind of change.
     */
    class UpdateChoices(val key: String?, val value: SelectedCustomization?, val isAddOrUpdate: Boolean) : ItemInfoEvent(UpdateChoices::class.java.simpleName)
    class UpdateChoiceVisitedStatus(val key: String?) : ItemInfoEvent(UpdateChoiceVisitedStatus::class.java.simpleName)
    /**
     * Third dispatch variant, typed to PurchaseOverlayAdapter's view holders.
     */
    class DispatchEventToPurchaseOverlaySections(val predicate: Predicate<PurchaseOverlayAdapter.PurchaseOverlayViewHolder<*, *>>,
                                  val consumer: Consumer<PurchaseOverlayAdapter.PurchaseOverlayViewHolder<*, *>>) : ItemInfoEvent(DispatchEventToPurchaseOverlaySections::class.java.simpleName)
    class OpenShippingDetailsFragment(val param: ShippingDetailsFragmentViewModel.Param): ItemInfoEvent(OpenShippingDetailsFragment::class.java.simpleName)
    class OpenRestockNotification: ItemInfoEvent(OpenRestockNotification::class.java.simpleName)
    class OpenCouponActivity(val itemId: Int, val shopId: Int, val list: List<Coupons>) : ItemInfoEvent(CouponActivity::class.java.simpleName)
    /**
     * entryPoint defaults to ShopTop.top and contentPos to null, so OpenShopTop(shop, item) opens
     * the shop top with no content position.
     */
    class OpenShopTop(val shopInfo: ShopInfoData,
                      val itemInfo: ItemInfoData,
                      val entryPoint: Node = ShopTop.top,
                      val contentPos: Int? = null): ItemInfoEvent(OpenShopTop::class.java.simpleName)

    class OpenItemCategoryDetail(val categoryList: List<CategoryItem>?, val shopId: Int?, val itemId: Int?) : ItemInfoEvent(OpenItemCategoryDetail::class.java.simpleName)
    /**
     * linkUrl and scid may be null, while forceWebview must always be given.
     */
    class NavigateWithLink(val linkUrl: String?, val forceWebview: Boolean, val scid: String?): ItemInfoEvent(NavigateWithLink::class.java.simpleName)
}
