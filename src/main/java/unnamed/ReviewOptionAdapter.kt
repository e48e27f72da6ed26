/*
 * Shows review filter options as a single-choice radio list. Each holder's radio button selects
 * its own item through the adapter and forwards the tap to the item click listener. As a
 * SelectionListener, a holder changes its radio state only for callbacks about its own bound item.
 * update refreshes the label, applies the item's isSelected flag through the same callbacks, and
 * hides the divider on the last row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class ReviewOptionAdapter : SelectableSimpleAdapter<SearchFilterReviewAdapterItem>() {

    inner class ReviewOptionViewHolder(val binding: SearchFilterReviewItemBinding) :
        BaseAdapter.BaseViewHolder<SearchFilterReviewAdapterItem>(binding.root),
        BaseAdapter.SelectionListener<SearchFilterReviewAdapterItem> {

        init {
            binding.radioButton.onClick {
                // Taps that arrive before any item is bound are ignored, since data cannot be read
                // yet.
                if (isDataInitialized()) {
                    select(data)
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun onItemSelected(item: SearchFilterReviewAdapterItem) {
            // Every holder may receive the callback, so the equality check keeps other rows' radio
            // buttons untouched.
            if (isDataInitialized() && item == data) {
                binding.radioButton.isChecked = true
            }
        }

        override fun onItemDeselected(item: SearchFilterReviewAdapterItem) {
            if (isDataInitialized() && item == data) {
                binding.radioButton.isChecked = false
            }
        }

        override fun onSelectionModeChanged(enabled: Boolean) {}

        override fun update(data: SearchFilterReviewAdapterItem?) {
            // super.update runs first so the holder's data is set before isLastRow and the
            // selection callbacks compare against it.
            super.update(data)
            // A null item leaves the previous label and check state in place.
            data ?: return
            with(binding) {
                radioButton.text = data.review.getLabel(radioButton.context.resources)
            }
            // The item's own isSelected flag, not a click, sets the initial check state on a
            // recycled view.
            if (data.isSelected) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
            binding.divider.visibleElseGone(!isLastRow(data))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by the base adapter for non-body rows are left for it to bind.
        if (holder is ReviewOptionViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only body rows use the review radio layout; header and other view types fall back to the
        // base adapter.
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                ReviewOptionViewHolder(
                    SearchFilterReviewItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }
}
