/*
 * Both callbacks find the child's view holder, its binding-adapter position and the adapter's view
 * type in the same way. They differ only in whether they pass the view or null to the header.
 * Lookup failures are logged, not thrown.
 */
package jp.co.valvilio.ichiba.feature.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType
import jp.co.valvilio.lib.logger.Logger
import unnamed.ItemBinding

/**
 * Sets the banner view's top constraint to the MNO banner section view while it is attached,
 * and clears it when that view is detached.
 */
class BannerSectionAttachListener(
    private val recyclerView: jp.co.valvilio.lib.ui.recyclerview.RecyclerView,
    private val fragment: ItemFragment,
    private val binding: ItemBinding
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        try {
            val viewHolder = recyclerView.getChildViewHolder(view)
            // Holders with no binding-adapter position become null here and are skipped, so the
            // constraint stays as it was.
            val position = viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            position?.let {
                val viewType = fragment.adapter.getItemViewType(position)
                if (ItemViewType.fromViewType(viewType) == ItemViewType.MNOBannerSection) {
                    binding.spuHeader.setTopViewConstraint(view)
                }
            }
        } catch (e: Exception) {
            // The exception is only logged, so a failed lookup also leaves the constraint
            // unchanged.
            Logger.e("Failed to get view holder for attached view: " + e.localizedMessage)
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        try {
            val viewHolder = recyclerView.getChildViewHolder(view)
            val position = viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            position?.let {
                val viewType = fragment.adapter.getItemViewType(position)
                if (ItemViewType.fromViewType(viewType) == ItemViewType.MNOBannerSection) {
                    // Detaching any other view type does not clear the constraint.
                    binding.spuHeader.setTopViewConstraint(null)
                }
            }
        } catch (e: Exception) {
            Logger.e("Failed to get view holder for detached view: " + e.localizedMessage)
        }
    }
}
