package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * The feed adapter's diff: an entry is the same entry when its feed id is, and unchanged when all
 * its fields are equal.
 */
class FeedItemDiffCallback : DiffUtil.ItemCallback<FeedItem>() {
    override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean =
        oldItem.feedId == newItem.feedId

    override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean =
        oldItem == newItem
}
