package unnamed

import android.graphics.Point
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleObserver
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam

/**
 * Presenter for the purchase overlay. As a LifecycleObserver it can be added to a Lifecycle to
 * receive its events. cartPoint and the back-pressed callback are nullable, so callers must handle
 * their absence.
 */
interface CartOverlayPresenter : LifecycleObserver, BasePresenter {
    /**
     * Show the purchase overlay.
     *
     * @param binding View binding.
     * @param cartPoint Point of the cart.
     * @param launchPurchaseOverlay Callback to launch the overlay.
     */
    fun showPurchaseOverlay(
        binding: ItemBinding,
        cartPoint: Point?,
        launchPurchaseOverlay: (TrackingParam?, CartSourceType) -> Unit
    )

    /**
     * Method to add new items selected and its indexes in the list.
     *
     * @param bulkItemType Bulkitem type that was selected
     * @param selectedItems Indexes of selected items
     * @param position Item position / index
     */
    fun onItemSelectionChanged(bulkItemType: BulkItemType, selectedItems: List<Int>, position: Int, isExpanded: Boolean)

    /**
     * Overlay back button callback.
     */
    val backPressedCallback: OnBackPressedCallback

    /**
     * Method to dismiss or hide the purchase overlay
     */
    fun dismiss()

    /**
     * The open-cart button's tap: opens the cart, or the purchase overlay when the item needs a
     * choice first.
     */
    fun release()

    /**
     * The add-to-cart button's tap: adds the item to the cart.
     */
    fun addToCart()
}
