/*
 * Shows benefit status items as selectable thumbnails in a sectioned RecyclerView. The selected
 * thumbnail gets active border and background drawables and is scaled up by an animation. A tap
 * selects the holder's item in the adapter and then notifies the itemClickListener. Each holder
 * registers itself as a multi-select listener when it is created, so selection changes reach it
 * through onItemSelected and onItemDeselected, which act only when the changed item equals the
 * holder's bound item. bindItem replays the adapter's current selection through those same two
 * callbacks, so a recycled holder matches the selection.
 */
package jp.co.valvilio.ichiba.benefitsstatus.recyclerview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBenefitsStatusThumbnailBinding
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusAdapterSection
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusAdapterSectionHeader
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusAdapterSectionItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.MultiSelectableSectionedAdapter

class BenefitsStatusThumbnailAdapter :
    MultiSelectableSectionedAdapter<BenefitsStatusAdapterSection, BenefitsStatusAdapterSectionHeader, BenefitsStatusAdapterSectionItem>() {

    override var selectable: Boolean = false

    override var hideSectionHeaders: Boolean = false

    override var selectionStrategy: SelectionStrategy = SelectionStrategy.OnePerAdapter

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only item holders are bound here, and holders for other view types are left to the base
        // adapter.
        if (holder is BenefitsStatusItemViewHolder) {
            holder.bindItem(getItemAt(position) as BenefitsStatusAdapterSectionItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The thumbnail layout is used only for section items, and other view types come from the
        // base adapter.
        return when (ViewType.fromValue(viewType)) {
            ViewType.SectionItem -> BenefitsStatusItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_benefits_status_thumbnail,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class BenefitsStatusItemViewHolder(

        val binding: ItemBenefitsStatusThumbnailBinding
    ) : BaseAdapter<BenefitsStatusAdapterSection>.BaseViewHolder<BenefitsStatusAdapterSectionItem>(binding.root),
        MultiSelectableAdapter.MultiSelectListener<BenefitsStatusAdapterSectionItem> {

        /**
         * Both animators run between these two scales, and the callbacks compare the view's
         * current scaleX with normalScale to pick a direction.
         */
        private val selectedScale = 1.25f
        private val normalScale = 1.0f

        private val animationDuration = 250L

        /**
         * Each holder builds its animators once and aims them at its own binding.root, so they
         * keep acting on the same view across rebinds. OvershootInterpolator carries the scale
         * briefly past 1.25 before it settles.
         */
        private val scaleUpAnimator: AnimatorSet = AnimatorSet().apply {
            duration = animationDuration
            interpolator = OvershootInterpolator()
            playTogether(
                ObjectAnimator.ofFloat(
                    binding.root,
                    View.SCALE_X,
                    normalScale,
                    selectedScale
                ),
                ObjectAnimator.ofFloat(
                    binding.root,
                    View.SCALE_Y,
                    normalScale,
                    selectedScale
                )
            )
        }

        /**
         * This runs the reverse path, from 1.25 back to 1.0, and the overshoot dips briefly below
         * 1.0 before it settles.
         */
        private val scaleDownAnimator: AnimatorSet = AnimatorSet().apply {
            duration = animationDuration
            interpolator = OvershootInterpolator()
            playTogether(
                ObjectAnimator.ofFloat(
                    binding.root,
                    View.SCALE_X,
                    selectedScale,
                    normalScale
                ),
                ObjectAnimator.ofFloat(
                    binding.root,
                    View.SCALE_Y,
                    selectedScale,
                    normalScale
                )
            )
        }

        init {
            binding.root.setOnClickListener { view ->
                handleClick(this, this@BenefitsStatusThumbnailAdapter, view)
            }
            // Each holder registers when it is created, so a holder can receive changes for items
            // it does not show and must filter them by its own item.
            this@BenefitsStatusThumbnailAdapter.addMultiSelectListener(this)
        }

        override fun onItemDeselected(item: BenefitsStatusAdapterSectionItem) {
            // Callbacks that arrive before any item is bound are ignored.
            if (!hasData()) {
                return
            }
            // Only the holder showing this item reacts, and other holders registered on the same
            // adapter skip it.
            if (item == data) {
                binding.border.background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    when (item.item.qualified == true) {
                        true -> R.drawable.border_benefits_status_thumbnail_qualified
                        else -> R.drawable.border_benefits_status_thumbnail_unqualified
                    },
                    null
                )
                binding.background.background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    when (item.item.qualified == true) {
                        true -> R.drawable.bg_benefits_status_thumbnail_qualified
                        else -> R.drawable.border_benefits_status_thumbnail_unqualified
                    },
                    null
                )

                // The thumbnail shrinks only from an enlarged state. For example, an unselected
                // row at scaleX 1.0 gets no animation. A running scale-up is cancelled first so
                // that the two animators do not both drive scaleX and scaleY.
                if (binding.root.scaleX > normalScale) {
                    if (scaleUpAnimator.isRunning) {
                        scaleUpAnimator.cancel()
                    }
                    scaleDownAnimator.start()
                }
            }
        }

        override fun onItemSelected(item: BenefitsStatusAdapterSectionItem) {
            if (!hasData()) {
                return
            }
            if (item == data) {
                binding.border.background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    when (item.item.qualified == true) {
                        true -> R.drawable.border_benefits_status_thumbnail_qualified_active
                        else -> R.drawable.border_benefits_status_thumbnail_unqualified_active
                    },
                    null
                )
                binding.background.background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    when (item.item.qualified == true) {
                        true -> R.drawable.bg_benefits_status_thumbnail_qualified_active
                        else -> R.drawable.border_benefits_status_thumbnail_unqualified_active
                    },
                    null
                )

                // The thumbnail grows only when it is not already enlarged. For example, at scaleX
                // 1.25 a repeated select starts nothing. A running scale-down is cancelled before
                // the scale-up starts.
                if (binding.root.scaleX <= normalScale) {
                    if (scaleDownAnimator.isRunning) {
                        scaleDownAnimator.cancel()
                    }
                    scaleUpAnimator.start()
                }
            }
        }

        /**
         * A change of selection mode needs no visual change in this holder.
         */
        override fun onSelectionModeChanged(isSelectable: Boolean) {}

        fun bindItem(data: BenefitsStatusAdapterSectionItem) {
            bindData(data)
            val item = data.item
            binding.serviceIcon.setImageUrl(item.icon)

            val statusIcon = item.statusIcon
            if (statusIcon.isNullOrEmpty()) {
                binding.statusIcon.visibility = View.GONE
            } else {
                binding.statusIcon.visibility = View.VISIBLE
                binding.statusIcon.setImageUrl(item.statusIcon)
            }

            // Replaying the selection through the callbacks gives a recycled holder the right
            // drawables. If its scale does not match, the same callbacks animate it to the right
            // size.
            if (isSelected(data)) {
                onItemSelected(data)
            } else {
                onItemDeselected(data)
            }
        }

        private fun handleClick(
            holder: BenefitsStatusItemViewHolder,
            adapter: BenefitsStatusThumbnailAdapter,
            view: View
        ) {
            if (!holder.hasData()) {
                return
            }
            // select runs before the listener is called, so the adapter has already been asked to
            // select the item when itemClickListener receives it.
            adapter.select(holder.data)
            adapter.itemClickListener?.onItemClick(holder.data)
        }
    }
}
