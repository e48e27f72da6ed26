/*
 * Shows the root genre list and switches between the list, a maintenance panel and an error panel
 * depending on how the view model's load ends. A load starts on resume, on retry or when
 * connectivity returns, but only while the adapter is empty and the fragment is resumed. Loaded
 * items arrive through LiveData observed in onViewCreated and fill the adapter, while failures
 * come back through the error callback passed to loadRootGenres. Tapping a genre hands it to the
 * parent main fragment.
 */
package jp.co.valvilio.ichiba.genre.core.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentGenreRootBinding
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.genre.core.GenreSubFragment
import jp.co.valvilio.ichiba.genre.core.main.GenreMainFragment
import jp.co.valvilio.ichiba.genre.core.root.recyclerview.GenreRootAdapter
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

open class GenreRootFragment : GenreSubFragment() {

    @Inject lateinit var viewModelFactory: DaggerViewModelFactory
    lateinit var viewModel: GenreRootFragmentViewModel
    val adapter = GenreRootAdapter()
    lateinit var binding: FragmentGenreRootBinding

    override fun setupViews() {
            super.setupViews()
            // Injection runs after the parent's setup, so the injected members are not yet set
            // while super.setupViews() runs.
            SingletonComponentFactory.getSubcomponent().genreComponent().injectRootFragment(this)
    }

    private fun handleError(throwable : Throwable) {
        // A maintenance error shows the maintenance panel through showContent, and any other
        // failure shows the error panel with the retry control.
        val isMaintenance = ErrorParser.parse(throwable).isMaintenance
        if (isMaintenance) showContent() else showEmpty()
    }

    private fun onRetryClick(view: View?) {
        loadGenres()
    }

    private fun reloadIfEmpty(available: Boolean) {
        // Only a connected state with an empty list starts a load, so a false value or an already
        // filled list does nothing.
        if (!available) return
        if (adapter.itemCount == 0) {
            loadGenres()
        }
    }

    private fun bindLoading(isLoading: Boolean) {
        binding.progressBar.setVisibleOrGone(isLoading)
    }

    private fun onItemsLoaded(response : ArrayList<GenreSearchItem>?) {
        if (response == null) return
        // A null value leaves the views as they are; otherwise showLoading reveals the list
        // container and hides both panels before the items are set.
        showLoading()
        adapter.setItems(response)
    }

    fun loadGenres() {
        // Calls made while not resumed are dropped, and onResume loads again if the list is still
        // empty. No success callback is passed because items arrive through adapterItems.
        if(!isResumed) return
        viewModel.loadRootGenres(null, { throwable -> handleError(throwable) })
    }

    fun showLoading() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
    }

    fun showContent() {
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.GONE
    }

    fun showEmpty() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.listContainer.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_genre_root, container, false
        )


        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads only when the list is empty, but a page view is tracked on every
        // resume.
        if (adapter.itemCount == 0) loadGenres()

        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<GenreSearchItem> {
            override fun onItemClick(item: GenreSearchItem) {
                val mainFragment: GenreMainFragment? = parentMainFragment
                // If there is no parent main fragment, the tap is ignored.
                mainFragment?.selectGenre(item)
            }
        })
        adapter.naviGenreListener = (object : GenreRootAdapter.NaviGenreListener {
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GenreRootFragment.adapter
        }
        binding.reloadContainer.setOnClickListener { view -> onRetryClick(view) }
        // These observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        viewModel.connectivityState.observe(
            viewLifecycleOwner,
            { reloadIfEmpty(it) })
        viewModel.isLoading.observe(viewLifecycleOwner, { bindLoading(it) })
        viewModel.adapterItems.observe(
            viewLifecycleOwner,
            { onItemsLoaded(it) })
    }

}
