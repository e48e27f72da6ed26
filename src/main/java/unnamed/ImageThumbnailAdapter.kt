/*
 * Displays item images as a row of thumbnails and marks one of them as selected. Setting
 * selectedPosition asks RecyclerView to rebind the old and new rows. Each rebind runs update,
 * which loads a size-scaled image URL and recomputes the red stroke foreground and isSelected from
 * selectedPosition. Tapping a bound thumbnail passes the ItemImage at the holder's current
 * position to itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState.ItemImage
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class ImageThumbnailAdapter : SimpleAdapter<ItemImage>() {

    /**
     * Starts at -1, which matches no adapter position, so no thumbnail is highlighted until a
     * position is assigned.
     */
    var selectedPosition: Int = -1
        set(value) {
            // The old row is notified before the field changes and the new row after, so both
            // rebind: moving from 2 to 5 clears the border on 2 and draws it on 5.
            notifyItemChanged(field)
            field = value

            notifyItemChanged(value)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageThumbnailViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> ImageThumbnailViewHolder(
                ImageThumbnailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ImageThumbnailViewHolder(val binding: ImageThumbnailBinding) :
        BaseAdapter.BaseViewHolder<ItemImage>(binding.root) {

        init {
            binding.image.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.image.onClick {
                // skip callback until data has been bound
                if (isDataInitialized()) {
                    // The item is looked up by adapterPosition at tap time rather than captured at
                    // bind time.
                    itemClickListener?.onItemClick(get(adapterPosition))
                }
            }
        }

        override fun update(data: ItemImage?) {
            super.update(data)

            val resources = binding.root.context.resources

            // The thumbnail height dimension sets the requested image size, and a null data passes
            // a null URL through.
            binding.image.setImageUrl(
                ImageUtil.getImageUrlWithSize(
                    imageUrl = data?.imageUrl,
                    preferredSize = resources.getDimensionPixelSize(R.dimen.item_images_thumbnails_height)
                )
            )

            // foreground border as selection
            binding.image.foreground = if (selectedPosition == adapterPosition) {
                ResourcesCompat.getDrawable(resources, R.drawable.sh_stroke_red, null)
            } else {
                null
            }

            binding.image.isSelected = selectedPosition == adapterPosition
        }
    }
}
