/*
 * Shows shop topics in a list. Body view types get a topic holder that loads the thumbnail with
 * center crop and fills the title and published date. Other view types go to the base adapter.
 * Each holder reports clicks on its topic view to the adapter's item click listener, using the
 * data that was last bound to it.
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

class TopicsAdapter : SimpleAdapter<TopicsItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by the base adapter for other view types are not bound here.
        if (holder is TopicViewHolder) {
            holder.bindTopics(get(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val topicsItemBinding = ItemShopTopicsFeatureBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TopicViewHolder(topicsItemBinding)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Inner, so the click handler reads the adapter's current itemClickListener at click time.
     */
    inner class TopicViewHolder(val binding: ItemShopTopicsFeatureBinding) :
        BaseAdapter.BaseViewHolder<TopicsItem>(binding.root) {
        init {
            // Sends the data set by update in bindTopics, so a click reports the topic last bound
            // to this holder.
            binding.itemShopTopic.onClick {
                itemClickListener?.onItemClick(data)
            }
        }

        fun bindTopics(data: TopicsItem?, position: Int) {
            // Runs before the topics check, so the holder's data is current even when topics is
            // null.
            super.update(data)
            // When data or topics is null, the image and texts keep their earlier content.
            data?.topics?.also { shopTopic ->
                binding.shopTopicImage.apply {
                    setRequestOptions(RequestOptions().centerCrop())
                    this.setImageUrl(shopTopic.thumbnailImage)
                }
                binding.shopTopicTitle.showTextElseGone(shopTopic.title)
                binding.shopTopicPublishedDate.showTextElseGone(shopTopic.publishedTime)
            }
        }
    }
}
