package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.relatedkeywords.SearchResultRelatedKeywordsAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * The related keywords row's keywords, one text per keyword, laid out by the row's flow layout.
 */
class RelatedKeywordsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: BaseAdapter.ItemClickListener<SearchResultRelatedKeywordsAdapterItem>? = null

    var items: List<SearchResultRelatedKeywordsAdapterItem> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        KeywordViewHolder(RelatedKeywordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? KeywordViewHolder)?.bind(items[position])
    }

    inner class KeywordViewHolder(
        private val binding: RelatedKeywordItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchResultRelatedKeywordsAdapterItem) {
            binding.keyword.text = item.item
            binding.root.onClick {
                itemClickListener?.onItemClick(item)
            }
        }
    }
}
