/*
 * Shows a list of image URLs as gallery cells. onCreateViewHolder builds a BtoGalleryViewHolder
 * only for the Body view type and leaves other types to the base adapter. onBindViewHolder then
 * passes the item at each position to that holder's update, which requests the image at the
 * gallery's height.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

class BtoGalleryAdapter : SimpleAdapter<UrlAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the base adapter creates for other view types are not BtoGalleryViewHolder,
        // so they are not bound here.
        if (holder is BtoGalleryViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                BtoGalleryViewHolder(
                    ItemBtoGalleryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class BtoGalleryViewHolder(val binding: ItemBtoGalleryBinding) :
        BaseAdapter.BaseViewHolder<UrlAdapterItem>(binding.root) {
        override fun update(data: UrlAdapterItem?) {
            super.update(data)
            // The URL is sized to the pixel height of bto_gallery_height, and a null item passes a
            // null URL to getImageUrlWithSize.
            binding.itemBtoGalleryImage.setImageUrl(
                ImageUtil.getImageUrlWithSize(
                    data?.url,
                    binding.root.resources.getDimensionPixelSize(R.dimen.bto_gallery_height)
                )
            )
        }
    }
}
