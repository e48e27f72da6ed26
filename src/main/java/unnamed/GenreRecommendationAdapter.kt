package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.sections.recommendationSections.genrerecommendation.recyclerview.TopGenreRecommendationAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * The ad grid of a genre recommendation widget on the top feed: one image, text and price cell per
 * ad, in the shape of the recommended-ad row.
 */
class GenreRecommendationAdapter : SimpleAdapter<TopGenreRecommendationAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GenreRecommendationViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.parse(viewType)) {
            ViewType.Body -> ItemTopRecommendAdBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::GenreRecommendationViewHolder)
            else -> super.onCreateViewHolder(parent, viewType)
        }

    inner class GenreRecommendationViewHolder(val binding: ItemTopRecommendAdBinding) :
        BaseAdapter.BaseViewHolder<TopGenreRecommendationAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                if (isDataInitialized()) itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: TopGenreRecommendationAdapterItem?) {
            super.update(data)

            data ?: return

            val ad = data.data
            binding.itemImage.setImageUrl(ad.imageUrl)
            binding.itemText.text = ad.text
            binding.itemPrice.update(
                price = ad.price?.toInt(),
                hasPriceRange = ad.hasPriceRange ?: false
            )
        }
    }
}
