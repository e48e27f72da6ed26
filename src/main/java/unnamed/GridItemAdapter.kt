/*
 * Shows BannerItem entries in a RecyclerView as an image with a caption. For the Body view type,
 * onCreateViewHolder inflates a SmallImageViewHolder and onBindViewHolder fills it from the item
 * at that position. Other view types are handed to SimpleAdapter. A tap on a row passes that
 * holder's data to itemClickListener, if one is set.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class GridItemAdapter : SimpleAdapter<BannerItem>() {
    /**
     * Holders of other view types get no data from this method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SmallImageViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> SmallImageViewHolder(
                WidgetImageSmallItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class SmallImageViewHolder(val binding: WidgetImageSmallItemBinding) :
        BaseAdapter.BaseViewHolder<BannerItem>(binding.root) {
        init {
            itemView.onClick {
                // data is read when the tap happens, not when the holder is built, so it is the
                // holder's data at that moment.
                this@GridItemAdapter.itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: BannerItem?) {
            super.update(data)
            // When there is no item or no image, nothing below runs and the image and caption
            // views keep their earlier content.
            val image = data?.image ?: return

            binding.image.setImageUrl(image.imageUrl)
            binding.image.scaleType = ImageView.ScaleType.FIT_CENTER

            binding.caption.showTextElseGone(image.caption)
        }
    }
}
