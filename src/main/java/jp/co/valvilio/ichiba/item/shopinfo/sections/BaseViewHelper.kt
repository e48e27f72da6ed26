package jp.co.valvilio.ichiba.item.shopinfo.sections

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter

abstract class BaseViewHelper<Binding : ViewDataBinding> {

    /**
     * No-op by default; subclasses override it for setup, as FlickBannerViewHelper attaches its
     * layout manager and adapter.
     */
    open fun requireBinding(binding: Binding) {
    }

    abstract fun bind(
        binding: Binding,
        listener: ShopInfoAdapter.EventTriggerListener?,
        holder: ItemDetailInfoHolder?)

    // Expands the section to full width and wrapped height once the view is laid out
    protected fun showSection(view: View) {
        view.apply {
            post {
                // Reassigning layoutParams requests a new layout; a view without layout params is
                // left unchanged.
                layoutParams = layoutParams?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    // Collapses the section to zero size once the view is laid out
    protected fun hideSection(view: View) {
        view.apply {
            post {
                layoutParams = layoutParams?.apply {
                    width = 0
                    height = 0
                }
            }
        }
    }
}
