/*
 * Shows event banners in a RecyclerView. onCreateViewHolder inflates a data-bound banner item for
 * the Body view type and hands every other type to the parent adapter. onBindViewHolder passes the
 * item at the position to the banner holder, which stores it and loads its image URL. A click on a
 * banner's root view goes to the adapter's click listener with that holder's data.
 */
package jp.co.valvilio.ichiba.genre.eventbanner.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreEventBannerBinding
import jp.co.valvilio.ichiba.api.genre.eventbanner.Banner
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class GenreEventBannerAdapter : SimpleAdapter<Banner>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the parent adapter creates for other view types are not BannerViewHolder,
        // so they are left unbound here.
        val vh = holder as? BannerViewHolder ?: return

        vh.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromValue(viewType)) {
            is ViewType.Body -> BannerViewHolder(
                DataBindingUtil.inflate<ItemGenreEventBannerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_genre_event_banner,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class BannerViewHolder(val binding: ItemGenreEventBannerBinding) :
        BaseViewHolder<Banner>(binding.root) {

        init {
            // The listener is set once per holder and reads data only when clicked, so a recycled
            // holder reports the banner it was last bound to.
            binding.root.setOnClickListener {
                // Clicks are ignored while the holder is not clickable
                if (!hasData()) return@setOnClickListener
                this@GenreEventBannerAdapter.clickListener?.onItemClick(data)
            }
        }

        fun bind(data: Banner) {
            super.bindData(data)

            binding.image.setImageUrl(data.img)
        }
    }
}
