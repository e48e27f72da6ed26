/*
 * Drives one genre ranking section from the search response held in GenreFragmentInfoHolder. It
 * picks one of four states (empty/loading, maintenance, error or content) by toggling container
 * visibility, and in the content state it fills the child-genre list. onViewBound must run before
 * bindSection, because it attaches GenreRankingChildGenreAdapter to the RecyclerView and inflates
 * the header binding that initDetail later fills and passes to the adapter. Clicks on the header,
 * child rows and reload area become Event objects sent to the EventTriggerListener.
 */
package jp.co.valvilio.ichiba.genre.ranking.child.sections.genre

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreCurrentGenreBinding
import jp.co.valvilio.android.databinding.ItemGenreRankingGenreBinding
import jp.co.valvilio.ichiba.bff.genre.search.children
import jp.co.valvilio.ichiba.bff.genre.search.current
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreFragmentInfoHolder
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter
import jp.co.valvilio.ichiba.genre.core.sections.BaseViewHelper
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class GenreRankingChildGenreViewHelper : BaseViewHelper<ItemGenreRankingGenreBinding>() {
    private val genreAdapter = GenreRankingChildGenreAdapter()

    /**
     * This is inflated in onViewBound, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentGenreBinding: ItemGenreCurrentGenreBinding

    override fun bindSection(binding: ItemGenreRankingGenreBinding,
                             listener: GenreSectionAdapter.EventTriggerListener?,
                             selectedGenreId: Int?,
                             data: GenreFragmentInfoHolder?) {
        // A null holder or a null response is treated as not yet loaded.
        val genreSearchResponse = data?.genreSearchResponse
        if (genreSearchResponse == null) {
            // initial empty state
            showEmpty(binding)
            return
        }

        // A response without data is taken as an error response, and its error is parsed to tell a
        // maintenance outage apart from other failures.
        if (genreSearchResponse.data == null) {
            if (ErrorParser.parse(genreSearchResponse.error).isMaintenance) {
                showLoading(binding)
            } else {
                showError(binding, listener)
            }
            return
        }

        showContent(binding)
        initDetail(binding, listener, selectedGenreId, data)
    }

    override fun onViewBound(binding: ItemGenreRankingGenreBinding) {
        super.onViewBound(binding)

        val context = binding.root.context
        binding.recyclerView.apply {
            this.adapter = genreAdapter
            this.layoutManager = LinearLayoutManager(context)
        }

        currentGenreBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_genre_current_genre, binding.recyclerView, false)
    }

    private fun initDetail(binding: ItemGenreRankingGenreBinding,
                           listener: GenreSectionAdapter.EventTriggerListener?,
                           selectedGenreId: Int?,
                           data: GenreFragmentInfoHolder?) {
        val current = data?.genreSearchResponse?.data?.current
        // The children are copied into a separate ArrayList before the comparison and setItems
        // below.
        val children = data?.genreSearchResponse?.data?.children?.let { ArrayList(it) }

        // If any piece is missing, including an empty child list, the adapter is cleared and the
        // whole section is hidden instead of showing a header with no rows.
        if (current == null || children == null || children.isEmpty()) {
            genreAdapter.clearItems()
            hide(binding)
            return
        }

        binding.reloadContainer.setOnClickListener {
            listener?.onEvent(Event.Reload())
        }

        // current genre
        currentGenreBinding.genreName.apply {
            text = currentGenreBinding.root.context.getString(R.string.all_in_genre, current.genreName)
            setTextColor(ResourcesCompat.getColor(context.resources,
                    if (selectedGenreId == data?.genreId) {
                        R.color.text_color_active
                    } else {
                        R.color.text_color_normal
                    }, null))
        }
        // Tapping the header selects the current parent genre itself.
        currentGenreBinding.root.setOnClickListener {
            listener?.onEvent(Event.SelectGenre(current))
        }

        genreAdapter.apply {
            this.selectedGenreId = selectedGenreId
            this.clickListener = object : BaseAdapter.ItemClickListener<GenreSearchItem> {
                override fun onItemClick(item: GenreSearchItem) {
                    listener?.onEvent(Event.SelectGenre(item))
                }
            }

            naviGenreListener = object : GenreRankingChildGenreAdapter.NaviGenreListener {
                override fun onGenreNavigate(item: GenreSearchItem) {
                    listener?.onEvent(Event.ExpandGenre(item))
                }
            }

            // The same header view is passed to setHeader on every content bind.
            setHeader(currentGenreBinding.root)

            // If the adapter already holds equal items in the same order, the list is not reset.
            // For example, rebinding with children [A, B] while the adapter holds [A, B] returns
            // here, after selectedGenreId and both listeners above have already been updated.
            if (getItems().toTypedArray().contentEquals(children.toTypedArray())) {
                return
            }
            setItems(ArrayList(children))
        }
    }

    /**
     * Returns true once the adapter holds at least one data item left from an earlier content
     * bind.
     */
    fun hasItems(binding: ItemGenreRankingGenreBinding): Boolean {
        return genreAdapter.getDataCount() > 0
    }

    private fun showContent(binding: ItemGenreRankingGenreBinding) {
        show(binding)
        binding.apply {
            // The containers use INVISIBLE rather than GONE, so hidden containers keep their
            // layout space.
            loadingContainer.visibility = View.INVISIBLE
            maintenanceContainer.visibility = View.INVISIBLE
            errorContainer.visibility = View.INVISIBLE
            detailContainer.visibility = View.VISIBLE
        }
    }

    /**
     * This is used for maintenance errors: it reveals maintenanceContainer and hides the loading,
     * error and detail containers.
     */
    private fun showLoading(binding: ItemGenreRankingGenreBinding) {
        show(binding)
        binding.apply {
            loadingContainer.visibility = View.INVISIBLE
            maintenanceContainer.visibility = View.VISIBLE
            errorContainer.visibility = View.INVISIBLE
            detailContainer.visibility = View.INVISIBLE
        }
    }

    private fun showError(binding: ItemGenreRankingGenreBinding, listener: GenreSectionAdapter.EventTriggerListener?) {
        show(binding)
        binding.apply {
            loadingContainer.visibility = View.INVISIBLE
            maintenanceContainer.visibility = View.INVISIBLE
            errorContainer.visibility = View.VISIBLE
            detailContainer.visibility = View.INVISIBLE
        }

        // The reload handler is also set here because an error can arrive before any content bind
        // has set it.
        binding.reloadContainer.setOnClickListener {
            listener?.onEvent(Event.Reload())
        }
    }

    private fun showEmpty(binding: ItemGenreRankingGenreBinding) {
        show(binding)

        // we already have items; in this case we don't have to do anything.
        if (hasItems(binding)) return

        binding.apply {
            loadingContainer.visibility = View.VISIBLE
            maintenanceContainer.visibility = View.INVISIBLE
            errorContainer.visibility = View.INVISIBLE
            detailContainer.visibility = View.INVISIBLE
        }
    }
}
