/*
 * Lists pickup topics in a RecyclerView. The Body view type gets a holder inflated from
 * PickupTopicBinding, and other types fall back to SimpleAdapter. Binding loads a center-cropped
 * thumbnail and shows the title and date, hiding empty text. A click on an item sends the holder's
 * current data to the adapter's itemClickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class PickupTopicsAdapter : SimpleAdapter<TopicsItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PickupTopicViewHolder)?.let {
            it.bindTopics(get(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (ViewType.parse(viewType) == ViewType.Body) {
            val binding =
                PickupTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PickupTopicViewHolder(binding)
        } else super.onCreateViewHolder(parent, viewType)
    }

    /**
     * A [RecyclerView.ViewHolder] created by [PickupTopicsAdapter] used to show Topics
     */
    inner class PickupTopicViewHolder(private val binding: PickupTopicBinding) :
        BaseAdapter.BaseViewHolder<TopicsItem>(binding.root) {

        init {
            // The listener is set once per holder but reads data at click time, so it reports the
            // item most recently passed to update.
            binding.pickupItem.onClick {
                // When no itemClickListener is set, the click does nothing.
                this@PickupTopicsAdapter.itemClickListener?.onItemClick(data)
            }
        }

        fun bindTopics(data: TopicsItem?, position: Int) {
            // update runs before the null check, so a null item or null topics still replaces the
            // holder's data while the views keep their old content.
            super.update(data)
            data?.topics?.let { topics ->
                binding.pickupTopicImage.apply {
                    setRequestOptions(RequestOptions().centerCrop())
                    setImageUrl(topics.thumbnailImage)
                }
                binding.pickupTopicTitle.showTextElseGone(topics.title)
                binding.pickupTopicDate.showTextElseGone(topics.publishedTime)
            }
        }
    }
}
