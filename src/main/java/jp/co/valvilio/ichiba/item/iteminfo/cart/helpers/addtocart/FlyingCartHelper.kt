/*
 * Drives the add-to-cart popups that overlay the item detail view pager container: loading, flying
 * image, result and error. setUpPopups builds all four and must run before any other method,
 * because every popup field is lateinit. Each show method first dismisses some of the other popups
 * and then shows its own. A result that arrives while the fly animation is running is deferred
 * through the fly popup's dismiss listener. showError removes that listener, so a pending result
 * is dropped.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart

import android.content.Context
import android.graphics.Point
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import jp.co.valvilio.android.databinding.FragmentItemDetailMainBinding
import jp.co.valvilio.android.item.bulkcart.AddToCartErrorPopup
import jp.co.valvilio.android.item.bulkcart.AddToCartFlyAnimPopup
import jp.co.valvilio.android.item.bulkcart.AddToCartLoadingPopup
import jp.co.valvilio.android.item.bulkcart.AddToCartResultPopup
import jp.co.valvilio.android.item.bulkcart.type.PopupResultType
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.FlyingCartContract

class FlyingCartHelper @Inject constructor() : FlyingCartContract {
    private lateinit var loadingPopup: AddToCartLoadingPopup
    private lateinit var flyPopup: AddToCartFlyAnimPopup
    private lateinit var resultPopup: AddToCartResultPopup
    private lateinit var errorPopup: AddToCartErrorPopup
    /**
     * This is the target point for the flying image. It stays null if the caller passes none, and
     * it is handed to the fly popup as it is.
     */
    private var cartPoint: Point? = null

    fun setUpPopups(
        rootBinding: FragmentItemDetailMainBinding?,
        imageUrl: String?,
        cartPoint: Point?
    ) {
        this.cartPoint = cartPoint
        // A null binding gives a null context and a null container. Both are passed unchanged to
        // every popup constructor.
        val context: Context? = rootBinding?.root?.context
        val container: ConstraintLayout? = rootBinding?.viewPagerContainer
        flyPopup = AddToCartFlyAnimPopup(context, container, imageUrl)
        loadingPopup = AddToCartLoadingPopup(context, container)
        resultPopup = AddToCartResultPopup(context, container)
        errorPopup = AddToCartErrorPopup(context, container)
    }

    /**
     * isAnimating is nullable here, so an unknown state counts as not animating.
     */
    fun isFlyAnimating() = flyPopup.isAnimating ?: false

    fun showLoading() {
        resultPopup.dismiss()
        errorPopup.dismiss()
        flyPopup.dismiss()
        loadingPopup.show()
    }

    fun showError(
        type: PopupResultType,
        code: String,
        duration: Long
    ) {
        // Removing the listener first drops any result deferred by showResult, so no result popup
        // follows the error when the fly popup closes.
        flyPopup.setOnDismissListener(null)
        flyPopup.dismiss()
        loadingPopup.dismiss()
        errorPopup.showPopup(type, code, duration)
    }

    fun startFlyAnimation() {
        resultPopup.dismiss()
        errorPopup.dismiss()
        loadingPopup.dismiss()
        // The image flies toward cartPoint for ONE_SECOND, which is 1000 ms.
        flyPopup.show(cartPoint, ONE_SECOND.toLong())
    }

    fun showResult(
        type: PopupResultType,
        duration: Long
    ) {
        loadingPopup.dismiss()
        if (flyPopup.isAnimating == true) {
            // Show the result once the fly animation has finished
            flyPopup.setOnDismissListener {
                // The listener clears itself, so the deferred result fires once even if the fly
                // popup is shown and dismissed again later.
                flyPopup.setOnDismissListener(null)
                resultPopup.showPopup(type, duration)
            }
        } else {
            resultPopup.showPopup(type, duration)
        }
    }

    fun dismissLoadingPopup() {
        // dismiss is skipped when the loading popup is not showing.
        loadingPopup.takeIf { it.isShowing }?.dismiss()
    }

    companion object {
        private const val ONE_SECOND = 1000
    }
}
