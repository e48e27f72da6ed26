package unnamed

import android.graphics.Point

/**
 * The item page's add-to-cart button (CartAddController): bound to the page and the item cart
 * presenter, it adds the item on a tap; cancel drops what the page left pending when the overlay
 * closes.
 */
interface AddToCartHelper : BasePresenter {
    fun bindCart(rootBinding: ItemBinding?, cartPoint: Point?, cartHelperCallback: CartTrackingContract)

    fun onAddToCartClick()

    fun cancel()
}
