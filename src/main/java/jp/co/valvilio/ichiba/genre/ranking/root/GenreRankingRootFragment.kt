/*
 * Hosts the ranking flow's top-level genre list and adds an "all genres" header row that picks the
 * root genre when tapped. The view model is scoped to the activity and has its state restored from
 * the fragment arguments. It is registered as a broadcast listener for the fragment's lifetime.
 * The header binding is created in onCreateView, and its click handling is wired in onViewCreated.
 */
package jp.co.valvilio.ichiba.genre.ranking.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreCurrentGenreBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.genre.core.root.GenreRootFragment

class GenreRankingRootFragment : GenreRootFragment() {

    /**
     * Inflated in onCreateView and used in onViewCreated and by the adapterItems observer, so it
     * must never be read before onCreateView runs.
     */
    private lateinit var allGenreBinding: ItemGenreCurrentGenreBinding

    private fun onRootClick(view: View) {
        (viewModel as GenreRankingRootFragmentViewModel).selectRootGenre(this)
    }

    /**
     * The list contents are not read here. Any non-null emission only re-attaches the header to
     * the adapter, and a null emission leaves the header unchanged.
     */
    private fun onGenreTreeChanged(items: ArrayList<GenreSearchItem>?) {
        if (items == null) return
        adapter.setHeader(allGenreBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to requireActivity() gives every fragment in the same activity
        // that asks for this class the same instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GenreRankingRootFragmentViewModel::class.java)
        viewModel.restoreState(arguments)
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated before super.onCreateView so it exists once onViewCreated and
        // the observer use it; attachToParent is false because the adapter places it as a header.
        allGenreBinding = DataBindingUtil.inflate(inflater, R.layout.item_genre_current_genre, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.selectedGenreId = viewModel.selectedGenreId
        // The header row reuses a genre item layout, so its count field is hidden for the "all
        // genres" entry.
        allGenreBinding.itemCount.visibility = View.GONE
        allGenreBinding.root.setOnClickListener { onRootClick(it) }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even though
        // the view model lives on with the activity.
        viewModel.adapterItems.observe(viewLifecycleOwner) {
            onGenreTreeChanged(it)
        }
    }

}
