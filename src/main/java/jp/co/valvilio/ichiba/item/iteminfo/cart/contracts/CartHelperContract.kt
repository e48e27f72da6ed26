package jp.co.valvilio.ichiba.item.iteminfo.cart.contracts

import android.graphics.Point

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleObserver

import jp.co.valvilio.android.databinding.FragmentItemDetailMainBinding
import jp.co.valvilio.android.databinding.FragmentItemInfoBinding
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.BulkItemType
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartSourceType
import jp.co.valvilio.ichiba.item.iteminfo.contracts.ActivityResult
import jp.co.valvilio.ichiba.item.store.ItemDetailStore

/**
 * Interface to handle the logic of adding items to the cart.
 * This interface defines the contract for managing the addition of items to the cart,
 * including initializing item details, adding bulk items, and showing a purchase overlay.
 */
interface CartHelperContract :
    LifecycleObserver,
    ActivityResult {

    /**
     * Return back pressed handler .
     * */
    fun getBackPressedCallback(): OnBackPressedCallback

    /**
     * Binds the provided [ItemDetailStore] to the parent class.
     */
    fun attachItemDetailStore(itemDetailStore: ItemDetailStore)

    /**
     * Initializes the item detail store with the provided store object.
     */
    fun initItemDetailStore(itemDetailStore: ItemDetailStore)

    /**
     * Adds multiple items to the cart based on the provided parameters.
     *
     * @param bulkItemType The type of bulk item to be added to the cart.
     * @param selectedItems The selected items.
     * @param itemDetailStore The object that stores detailed information about the item.
     * @param position The position of the item in the list.
     * @param isExpanded A flag indicating whether the bulk list is expanded.
     */
    fun addBulkItemsToCart(
        bulkItemType: BulkItemType,
        selectedItems: List<Int>,
        itemDetailStore: ItemDetailStore,
        position: Int,
        isExpanded: Boolean
    )

    /**
     * Displays the purchase overlay layout.
     *
     * @param rootBinding Binding for the main fragment layout.
     * @param binding Binding for the fragment that manages detailed item information.
     * @param data Holds detailed data related to the item's information.
     * @param cartPoint The point of the cart.
     * @param launchPurchaseOverlayActivity A lambda function that launches the purchase overlay activity.
     * @param mergeAndSendPageView A lambda function that merges transition parameters and sends a page view.
     * @param ratExtras Extra tracking parameters.
     */
    fun showPurchaseOverlay(
        rootBinding: FragmentItemDetailMainBinding?,
        binding: FragmentItemInfoBinding,
        data: ItemDetailInfoHolder?,
        cartPoint: Point?,
        launchPurchaseOverlayActivity: (TransitionTrackerParam?, CartSourceType) -> Unit,
        mergeAndSendPageView: (TransitionTrackerParam?) -> Unit,
        ratExtras: RatTrackerParam?
    )
}
