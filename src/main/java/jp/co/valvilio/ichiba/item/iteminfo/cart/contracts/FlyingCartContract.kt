package jp.co.valvilio.ichiba.item.iteminfo.cart.contracts

import android.graphics.Point

import jp.co.valvilio.android.databinding.FragmentItemDetailMainBinding
import jp.co.valvilio.android.item.bulkcart.type.PopupResultType

/**
 * The add-to-cart popups (loading, flying item, result, error) that the cart helpers show over the
 * item screen.
 */
interface FlyingCartContract {

    fun setUpPopups(rootBinding: FragmentItemDetailMainBinding?, imageUrl: String?, cartPoint: Point?)

    fun isFlyAnimating(): Boolean

    fun showLoading()

    fun showError(type: PopupResultType, code: String, duration: Long)

    fun startFlyAnimation()

    fun showResult(type: PopupResultType, duration: Long)

    fun dismissLoadingPopup()
}
