/*
 * Adapter for the category top list that turns each CategoryTopItem's view type into one of three
 * binding-based view holders. Each holder pairs a ViewBinding with a binder: onPrepare runs once
 * when the holder is created, and bind runs on every update with the item and the adapter's
 * listener, so UI events go back to the caller. Integers that match no known type fall back to the
 * base adapter's holder, which onBindViewHolder then skips.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.top.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.CategoryTopEvent
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.CategoryTopBinder
import unnamed.CategoryTopItemBinding
import unnamed.CategoryTopViewBinder
import unnamed.ItemCategoryTopTitleBinding
import unnamed.MedamaCategoryBinding
import unnamed.MedamaCategoryDelegate
import unnamed.ViewBindingItemBinder

/**
 * @param eventTriggerListener provides callback functions to handle event triggered from the UI
 * e.g. when UI element is clicked by the user
 */
internal class CategoryTopAdapter constructor(
    val eventTriggerListener: EventTriggerListener
) : SimpleAdapter<CategoryTopItem>() {

    /**
     * This integer is decoded again by CategoryTopViewType.fromValue in onCreateViewHolder, so
     * both places depend on the same numbering.
     */
    override fun getItemViewType(position: Int): Int = get(position).viewType.viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (CategoryTopViewType.fromValue(viewType)) {
            CategoryTopViewType.MedamaCategory -> MedamaCategoryViewHolder(inflater, parent)
            CategoryTopViewType.CategorySetItem -> CategorySetItemViewHolder(inflater, parent)
            CategoryTopViewType.CategoryTitle -> CategoryTitleViewHolder(inflater, parent)
            // Empty covers every unrecognised integer, such as -1 or 2, and leaves holder creation
            // to SimpleAdapter.
            CategoryTopViewType.Empty -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only binding holders get data here; a holder created by the Empty fallback is left
        // unbound.
        if (holder is BindingViewHolder<*, *>) {
            holder.update(get(position))
        }
    }

    inner class MedamaCategoryViewHolder constructor(
        inflater: LayoutInflater,
        container: ViewGroup,
    ) : BindingViewHolder<MedamaCategoryBinding, MedamaCategoryDelegate>(
        MedamaCategoryBinding.inflate(inflater, container, false),
        MedamaCategoryDelegate()
    )

    inner class CategorySetItemViewHolder constructor(
        inflater: LayoutInflater,
        container: ViewGroup,
    ) : BindingViewHolder<CategoryTopItemBinding, CategoryTopBinder>(
        CategoryTopItemBinding.inflate(inflater, container, false),
        CategoryTopBinder()
    )

    inner class CategoryTitleViewHolder constructor(
        inflater: LayoutInflater,
        container: ViewGroup,
    ) : BindingViewHolder<ItemCategoryTopTitleBinding, CategoryTopViewBinder>(
        ItemCategoryTopTitleBinding.inflate(inflater, container, false),
        CategoryTopViewBinder()
    )

    /**
     * Declared inner so update can pass the enclosing adapter's eventTriggerListener to the
     * binder.
     */
    open inner class BindingViewHolder<Binding : ViewBinding, ViewHelper : ViewBindingItemBinder<Binding>>(
        val binding: Binding,
        val viewHelper: ViewHelper,
    ) : BaseAdapter.BaseViewHolder<CategoryTopItem>(binding.root) {
        init {
            // Runs once per holder, not on each rebind, so setup done here carries over when the
            // holder is recycled for another position.
            viewHelper.onPrepare(binding)
        }

        override fun update(data: CategoryTopItem?) {
            super.update(data)
            viewHelper.bind(binding, data, eventTriggerListener)
        }
    }

    internal interface EventTriggerListener {
        fun onEvent(event: CategoryTopEvent)
    }
}
