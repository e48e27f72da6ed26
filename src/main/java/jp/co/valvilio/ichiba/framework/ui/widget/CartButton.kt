/*
 * A cart icon with a count badge. When tapped, it asks the injected NavigatorFactory for a
 * WebViewNavigator and starts that navigator's intent for a fixed cart URL.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.databinding.ButtonCartBinding
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.ui.view.extensions.onClick

@AndroidEntryPoint
class CartButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by Hilt injection; it is read only inside the click handler, after construction,
     * never during init.
     */
    @Inject
    lateinit var navigatorFactory: NavigatorFactory

    private val binding = ButtonCartBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.onClick {
            // If no navigator is registered or it returns no intent, the tap does nothing.
            navigatorFactory.get(WebViewNavigator::class.java)?.createIntent(
                context,
                WebViewNavigatorParam("https://basket.shop.example/rms/mall/bss/cartall/?scid=wi_ich_androidapp_icon_cart_upperright")
            )
                ?.let {
                    context.startActivity(it)
                }
        }
    }

    /**
     * A null count is treated as 0 before the badge is updated.
     */
    fun setCount(count: Int?) {
        binding.badge
            .setCount(count ?: 0)
            .notifyDataChanged()
    }

    /**
     * Forwards to binding.root, the same view that init gives the cart handler.
     */
    override fun setOnClickListener(l: OnClickListener?) = binding.root.setOnClickListener(l)
}
