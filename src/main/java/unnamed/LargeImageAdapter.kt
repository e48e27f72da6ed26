/*
 * Shows BannerItem rows as a large image with an optional caption. onCreateViewHolder builds a
 * LargeImageViewHolder only for body rows and passes every other view type to SimpleAdapter.
 * onBindViewHolder hands the item at that position to the holder's update, which fills or clears
 * the image and caption. A tap on a row sends the holder's data to itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * Large image (and optional caption) adapter based on [SimpleAdapter].
 */
class LargeImageAdapter : SimpleAdapter<BannerItem>() {

  /**
   * Holders of any other type come from the superclass and are not bound here.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is LargeImageViewHolder -> holder.update(this[position])
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (SimpleAdapter.ViewType.parse(viewType)) {
      SimpleAdapter.ViewType.Body -> {
        val binding = LargeImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        LargeImageViewHolder(binding)
      }
      else -> super.onCreateViewHolder(parent, viewType)
    }
  }

  inner class LargeImageViewHolder(
    val binding: LargeImageItemBinding
  ) : BaseAdapter.BaseViewHolder<BannerItem>(binding.root) {

    /**
     * Data is read when the tap happens, not when the listener is set, so a recycled holder
     * reports the item it holds now.
     */
    init {
      itemView.onClick {
        itemClickListener?.onItemClick(data)
      }
    }

    override fun update(data: BannerItem?) {
      super.update(data)
      // With no image the views are cleared, so a recycled holder does not keep the previous item's
      // image and caption.
      val largeImage = data?.image
      if (largeImage == null) {
        binding.widgetImageLargeImage.setImageUrl(null)
        binding.widgetImageLargeCaption.visibility = View.GONE
        return
      }
      binding.widgetImageLargeImage.setImageUrl(largeImage.imageUrl)
      binding.widgetImageLargeImage.scaleType = ImageView.ScaleType.FIT_CENTER
      binding.widgetImageLargeCaption.showTextElseGone(largeImage.caption)
    }
  }
}
