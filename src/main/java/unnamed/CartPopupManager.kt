/*
 * Coordinates four popups for an add-to-cart flow so that each show method first dismisses the
 * popups that would compete with it. initPopups must run before any other method, because the
 * popups are lateinit and are created there. A result waits for the fly popup to finish if it is
 * still animating.
 */
package unnamed

import android.graphics.Point

class CartPopupManager(private val itemStore: ItemStore) {

    private lateinit var flyPopup: ItemImagePopup
    private lateinit var resultPopup: LoadingPopupWindow
    private lateinit var loadingPopup: CartPopupWindow
    private var cartPoint: Point? = null
    private lateinit var errorPopup: TimedPopupWindow

    /**
     * When rootBinding is null, no popups are created and any later call throws
     * UninitializedPropertyAccessException; cartPoint is stored either way.
     */
    fun initPopups(rootBinding: ItemBinding?, cartPoint: Point?) {
        this.cartPoint = cartPoint
        rootBinding?.apply {
            flyPopup = ItemImagePopup(root.context, viewPagerContainer)
            loadingPopup = CartPopupWindow(root.context, viewPagerContainer)
            resultPopup = LoadingPopupWindow(root.context, viewPagerContainer)
            errorPopup = TimedPopupWindow(root.context, viewPagerContainer)
        }
    }

    fun isFlyPopupShowing(): Boolean {
        return flyPopup.animating
    }

    fun showLoadingPopup() {
        resultPopup.dismiss()
        errorPopup.dismiss()
        // Clearing the listener before dismissing stops a result queued by
        // showResultWhenFlyDismissed from appearing over the loading popup.
        flyPopup.setOnDismissListener(null)
        flyPopup.dismiss()
        loadingPopup.showPopup()
    }

    fun dismissLoadingPopup() {
        if (loadingPopup.isShowing) {
            loadingPopup.dismiss()
        }
    }

    fun showErrorPopup(type: PopupMessage, code: String, duration: Long) {
        flyPopup.setOnDismissListener(null)
        flyPopup.dismiss()
        loadingPopup.dismiss()

        errorPopup.show(type, code, duration)
    }

    fun showFlyAnimation() {
        resultPopup.dismiss()
        errorPopup.dismiss()
        loadingPopup.dismiss()

        val itemImage = itemStore.state.images.cartImage
        flyPopup.show(cartPoint, 1000, itemImage?.imageUrl)
    }

    fun showResultWhenFlyDismissed(type: PopupMessage, duration: Long) {
        loadingPopup.dismiss()
        if (flyPopup.animating) {
            // show the result only once the fly animation has finished
            flyPopup.setOnDismissListener {
                // The listener removes itself so that a later dismissal cannot show the same
                // result a second time.
                flyPopup.setOnDismissListener(null)
                resultPopup.showWithType(type, duration)
            }
        } else {
            resultPopup.showWithType(type, duration)
        }
    }

    companion object
}
