/*
 * Drives the display ads section. Once the views exist it attaches a horizontal list, and on each
 * bind it either hides the section or shows it and loads the ads. bindSection hides only when the
 * ads list is present and empty. A null response or list still shows the section first, and then
 * initDetail clears the adapter and hides it. Taps become OpenDisplayAds events sent to the
 * listener from the bind.
 */
package jp.co.valvilio.ichiba.genre.core.sections.displayads

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.databinding.ItemGenreChildDisplayAdsBinding
import jp.co.valvilio.ichiba.api.ads.display.DisplayAds
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter.EventTriggerListener
import jp.co.valvilio.ichiba.genre.core.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class GenreDisplayAdsViewHelper : BaseViewHelper<ItemGenreChildDisplayAdsBinding>() {

    internal val adapter = GenreDisplayAdsAdapter()

    fun showContent(binding: ItemGenreChildDisplayAdsBinding) {
        show(binding)
        // Invisible rather than gone, so the button keeps its space while the ad list is shown.
        binding.seeAllButton.isInvisible = true
        binding.detailContainer.isVisible = true
    }

    override fun onViewBound(binding: ItemGenreChildDisplayAdsBinding) {
        super.onViewBound(binding)
        val context = binding.root.context

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@GenreDisplayAdsViewHelper.adapter
        }
    }

    override fun bindSection(
        binding: ItemGenreChildDisplayAdsBinding,
        listener: EventTriggerListener?,
        selectedGenreId: Int?,
        data: GenreFragmentInfoHolder?
    ) {
        if (data?.displayAdsResponse?.data?.ads?.isEmpty() == true) {
            hide(binding)
        } else {
            showContent(binding)
            initDetail(binding, listener, data)
        }
    }

    fun initDetail(
        binding: ItemGenreChildDisplayAdsBinding,
        listener: EventTriggerListener?,
        data: GenreFragmentInfoHolder?
    ) {
        val ads = data?.displayAdsResponse?.data?.ads

        if (ads.isNullOrEmpty()) {
            adapter.clearItems()
            hide(binding)
            return
        }

        // The click listener is replaced on every bind, so taps reach the listener from the latest
        // bind. The tapped ad's position is looked up when the tap happens.
        adapter.setClickListener(object: BaseAdapter.ItemClickListener<DisplayAds> {
            override fun onItemClick(item: DisplayAds) {
                listener?.onEvent(
                    Event.OpenDisplayAds(
                        item = item,
                        referrer = "category:subcategory",
                        targetElement = ":ad_display.Open",
                        adapterPosition = adapter.indexOfItem(item)
                    )
                )
            }
        })

        // Only replace the items when the ads have changed.
        if (!adapter.getItems().toTypedArray().contentEquals(ads.toTypedArray())) {
            // A new ArrayList is passed, so the adapter's list stays separate from the response's
            // list. When the contents are equal, compared element by element with equals, this
            // step is skipped and the current rows stay as they are.
            adapter.setItems(ArrayList(ads))
        }
    }
}
