/*
 * Drives the event-banner section of a genre screen: a horizontal banner list, a see-all button
 * above it and a see-all footer at the end of the list. onViewBound has to run before bindSection,
 * because it creates the footer binding and the scroll listener that initDetail uses. bindSection
 * hides the section when the banner list is empty, and otherwise shows it and wires the clicks,
 * the scrollability handling and the items. While the list can scroll, the scroll listener
 * switches between the header button and the footer text, so that only one see-all control is
 * visible at a time.
 */
package jp.co.valvilio.ichiba.genre.core.sections.eventbanner

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreChildEventBannerBinding
import jp.co.valvilio.android.databinding.ItemGenreChildEventBannerSeeAllBinding
import jp.co.valvilio.ichiba.api.genre.eventbanner.Banner
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter
import jp.co.valvilio.ichiba.genre.core.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class GenreEventBannerViewHelper : BaseViewHelper<ItemGenreChildEventBannerBinding>() {

    /**
     * Inflated with the RecyclerView as its parent but not attached to it, so that the adapter can
     * add it as a footer.
     */
    lateinit var adapterSeeAllBinding: ItemGenreChildEventBannerSeeAllBinding
    lateinit var scrollListener: RecyclerView.OnScrollListener

    /**
     * One adapter serves every bindSection call, which lets initDetail compare new banners with
     * the ones already shown.
     */
    private val adapter = GenreEventBannerAdapter()

    override fun onViewBound(binding: ItemGenreChildEventBannerBinding) {
        super.onViewBound(binding)
        binding.run {
            val context = root.context

            recyclerView.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = this@GenreEventBannerViewHelper.adapter
            }

            // for See all button
            adapterSeeAllBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_genre_child_event_banner_see_all,
                binding.recyclerView,
                false
            )

            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                        // For example, with an itemCount of 5, once position 4 is fully on screen
                        // the header button is hidden and the footer text is shown instead.
                        if (findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                            seeAllButton.visibility = View.INVISIBLE
                            adapterSeeAllBinding.textView.visibility = View.VISIBLE
                        } else {
                            seeAllButton.visibility = View.VISIBLE
                            adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun bindSection(
        binding: ItemGenreChildEventBannerBinding,
        listener: GenreSectionAdapter.EventTriggerListener?,
        selectedGenreId: Int?,
        data: GenreFragmentInfoHolder?
    ) {
        (data?.eventBannerResponse?.data?.payload?.banners?.isEmpty() == true).let {
            if (it) {
                hide(binding)
            } else {
                showContent(binding)
                initDetail(binding, listener, data)
            }
        }
    }

    private fun showContent(binding: ItemGenreChildEventBannerBinding) {
        binding.run {
            show(this)
            seeAllButton.visibility = View.VISIBLE
            detailContainer.visibility = View.VISIBLE
        }
    }

    private fun initDetail(
        binding: ItemGenreChildEventBannerBinding,
        listener: GenreSectionAdapter.EventTriggerListener?,
        data: GenreFragmentInfoHolder?
    ) {
        when (val eventBanners =
            data?.eventBannerResponse?.data?.payload?.banners) {
            // Matched by equality, so any empty list matches here, not only the emptyList
            // instance.
            null, emptyList<Banner>() -> {
                // Clears the previous banners so that they do not stay in the adapter while the
                // section is hidden.
                adapter.clearItems()

                hide(binding)
                return
            }
            else -> {
                adapterSeeAllBinding.root.setOnClickListener {
                    onSeeAllClick(data, listener, it)
                }

                binding.seeAllButton.setOnClickListener {
                    onHeaderClick(data, listener, it)
                }

                // The see-all footer and scroll tracking are only used while the list can scroll
                binding.recyclerView.setOnScrollableChangeListener(object : OnScrollableChangeListener {
                    override fun onScrollableChanged(isScrollable: Boolean) {
                        // The header button is reset to visible on every change. When the list can
                        // scroll, it is hidden again if the footer text is already showing.
                        binding.seeAllButton.visibility = View.VISIBLE
                        if (isScrollable) {
                            binding.recyclerView.addOnScrollListener(scrollListener)

                            adapter.setFooter(adapterSeeAllBinding.root)
                            if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                                binding.seeAllButton.visibility = View.INVISIBLE
                            }
                        } else {
                            binding.recyclerView.removeOnScrollListener(scrollListener)
                            // With no scrolling possible, the footer is removed and only the
                            // header button offers see-all.
                            adapter.setFooter(null)
                        }
                    }
                })

                adapter.clickListener = object : BaseAdapter.ItemClickListener<Banner> {
                    override fun onItemClick(item: Banner) {
                        listener?.onEvent(Event.OpenGenreEventBanner(item))
                    }
                }

                // contentEquals compares the banners element by element. The list is replaced only
                // when its contents differ, which avoids rebinding when the same data arrives
                // again. The adapter gets a copy of the list.
                if (!adapter.getItems().toTypedArray().contentEquals(eventBanners.toTypedArray())) {
                    adapter.setItems(ArrayList(eventBanners))
                }
            }
        }
    }

    companion object {
        /**
         * Opens the full event-banner screen with the response data, and sends nothing when the
         * holder or its response data is null.
         */
        fun onSeeAllClick(
            data: GenreFragmentInfoHolder?,
            listener: GenreSectionAdapter.EventTriggerListener?,
            view: View
        ) {
            val eventBannerResponse = data?.eventBannerResponse?.data ?: return
            listener?.onEvent(Event.OpenGenreEventBannerScreen(eventBannerResponse))
        }

        /**
         * Sends the same event as onSeeAllClick, but it is triggered from the header button
         * instead of the footer.
         */
        fun onHeaderClick(
            data: GenreFragmentInfoHolder?,
            listener: GenreSectionAdapter.EventTriggerListener?,
            view: View
        ) {
            val eventBannerResponse = data?.eventBannerResponse?.data ?: return
            listener?.onEvent(Event.OpenGenreEventBannerScreen(eventBannerResponse))
        }
    }
}
