package jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.description

import androidx.lifecycle.Observer
import jp.co.valvilio.android.common.view.HtmlCaptionView
import jp.co.valvilio.android.databinding.CategoryDescriptionItemBinding
import jp.co.valvilio.ichiba.common.utils.findLifecycleOwner
import jp.co.valvilio.ichiba.shop.top.carea.category.item.Event
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryAdapter
import jp.co.valvilio.ichiba.shop.top.carea.category.item.recyclerview.CategoryItemListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sections.CategoryBaseViewHelper

/**
 * The description row's caption view: the binding types it as the LinearLayout the legacy HtmlCaptionView
 * extends (that view is not built), so its callers read it as what the layout inflates.
 */
internal val CategoryDescriptionItemBinding.htmlCaption: HtmlCaptionView
    get() = categoryDescription as HtmlCaptionView

class CategoryDescriptionViewHelper :
        CategoryBaseViewHelper<CategoryDescriptionItemBinding>() {

    /**
     * update never calls this, so the caption setup has to be run separately.
     */
    fun setUpCaption(binding: CategoryDescriptionItemBinding) {
        binding.htmlCaption.setUp(binding.root.context)
    }

    override fun update(
            binding: CategoryDescriptionItemBinding,
            data: CategoryItemListAdapterItem?,
            categoryId: String?,
            shopId: Long?,
            shopCode: String?,
            eventTriggerListener: CategoryAdapter.EventTriggerListener?
    ) {
        // Null or any non-Description item is ignored.
        data as? CategoryItemListAdapterItem.Description ?: return
        with(binding) {
            htmlCaption.apply {
                showHtmlContent(
                        root.context,
                        data.description,
                        null,
                        !isRestored
                )
            }
            // If the context yields no lifecycle owner, no observer is registered and
            // OnDescriptionLoaded is never sent for this bind.
            root.context.findLifecycleOwner()?.let {
                // Observers from earlier update calls are removed before a new one is added; the
                // new one lives as long as the owner found from the context.
                htmlCaption.isLoaded.removeObservers(it)
                htmlCaption.isLoaded.observe(it, Observer {
                    onDescriptionLoaded(eventTriggerListener, it)
                })
            }
        }
    }

    companion object {
        @JvmStatic
        private fun onDescriptionLoaded(
                eventTriggerListener: CategoryAdapter.EventTriggerListener?,
                loaded: Boolean
        ) {
            // Only a true value raises the event; false emissions are ignored.
            if (loaded) {
                eventTriggerListener?.onEvent(Event.OnDescriptionLoaded)
            }
        }
    }
}
