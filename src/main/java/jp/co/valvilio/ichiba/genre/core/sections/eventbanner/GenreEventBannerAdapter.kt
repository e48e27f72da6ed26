/*
 * Supplies the banner rows of a RecyclerView, inflating a data-bound banner row for the Body view
 * type and leaving every other view type to the SimpleAdapter parent. Binding stores the banner in
 * its holder and loads the banner's image from its URL. A tap on a row hands that stored banner to
 * the adapter's clickListener, so the click handler set once in the holder always reports the
 * row's current item.
 */
package jp.co.valvilio.ichiba.genre.core.sections.eventbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreChildEventBannerItemBinding
import jp.co.valvilio.ichiba.api.genre.eventbanner.Banner
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class GenreEventBannerAdapter : SimpleAdapter<Banner>() {

    /**
     * Holders of any other type, such as those made by the parent for other view types, are not
     * bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is BannerViewHolder -> holder.bindBanner(getItem(position))
        else -> Unit
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (BaseAdapter.ViewType.fromValue(viewType)) {
        BaseAdapter.ViewType.Body -> BannerViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_genre_child_event_banner_item,
                parent,
                false
            )
        )
        else -> super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Declared inner so the click handler can read the enclosing adapter's clickListener.
     */
    inner class BannerViewHolder(val binding: ItemGenreChildEventBannerItemBinding) :
        BaseViewHolder<Banner>(binding.root) {

        init {
            binding.root.setOnClickListener {
                when {
                    // Taps that arrive before bindBanner has stored a banner are ignored, so the
                    // listener never sees a missing item.
                    hasData().not() -> Unit
                    else -> clickListener?.onItemClick(data)
                }
            }
        }

        fun bindBanner(data: Banner) {
            super.bindData(data)
            binding.image.setImageUrl(data.img)
        }
    }
}
