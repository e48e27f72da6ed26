/*
 * Shows targeting images with optional captions in a RecyclerView. Body view types get a
 * WidgetTargetingViewHolder, which loads the image URL fit-centred and shows the caption or hides
 * its view. Other types come from the SimpleAdapter parent and are not bound here. Tapping a row
 * passes its current data to the inherited itemClickListener.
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

class WidgetTargetingAdapter : SimpleAdapter<TargetingImageAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WidgetTargetingViewHolder) {
            holder.update(this[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // lateinit lets each branch assign the holder exactly once before it is returned.
        lateinit var holder: RecyclerView.ViewHolder

        if (ViewType.parse(viewType) == ViewType.Body) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemTargetingImageBinding.inflate(layoutInflater, parent, false)
            holder = WidgetTargetingViewHolder(binding)
        } else {
            holder = super.onCreateViewHolder(parent, viewType)
        }

        return holder
    }

    inner class WidgetTargetingViewHolder(private val binding: ItemTargetingImageBinding) :
        BaseAdapter.BaseViewHolder<TargetingImageAdapterItem>(binding.root) {

        init {
            // Reads data at tap time, so the click reports the item this holder last bound.
            itemView.onClick { itemClickListener?.onItemClick(this.data) }
        }

        override fun update(data: TargetingImageAdapterItem?) {
            super.update(data)
            // When the item or its image is null, the method returns before touching either view,
            // so both keep their previous content.
            val containerData = data?.image ?: return
            binding.widgetTargetingImage.apply {
                setImageUrl(containerData.imageUrl)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            binding.widgetTargetingImageCaption.showTextElseGone(containerData.caption)
        }
    }
}
