/*
 * Shows the banners of a GenreEventBannerResponse as a grid inside a bottom-sheet dialog and opens
 * a banner's link when it is tapped. The response goes from newInstance through the fragment
 * arguments into the view model. The view model then exposes the banners as LiveData, which the
 * fragment feeds to its adapter. Injection has to happen before onCreate builds the view model,
 * and the binding from onCreateView has to exist before onViewCreated wires the list.
 */
package jp.co.valvilio.ichiba.genre.eventbanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentGenreEventBannerBinding
import jp.co.valvilio.ichiba.api.genre.eventbanner.Banner
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerResponse
import jp.co.valvilio.ichiba.common.core.CoreBottomSheetDialogFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.genre.eventbanner.recyclerview.GenreEventBannerAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

/**
 * Shows event banners in a bottom sheet.
 */
class GenreEventBannerFragment
/**
 * The constructor is internal, so callers outside the module create the sheet through newInstance,
 * which also sets the arguments the view model reads.
 */
@VisibleForTesting
internal constructor() : CoreBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @VisibleForTesting
    lateinit var binding: FragmentGenreEventBannerBinding

    @VisibleForTesting
    lateinit var viewModel: GenreEventBannerFragmentViewModel

    @VisibleForTesting
    val adapter = GenreEventBannerAdapter()

    override fun setupFragment() {
        super.setupFragment()
        SingletonComponentFactory.getSubcomponent().genreComponent().injectEventBannerFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A provider tied to this fragment returns the same view model across configuration
        // changes. viewModelFactory must already be injected at this point, or reading the
        // lateinit field throws.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(GenreEventBannerFragmentViewModel::class.java)
        // This runs on every onCreate, so a recreated fragment reloads its banners from the same
        // Parcelable in the arguments.
        viewModel.loadFromBundle(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_genre_event_banner,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume rather than once per creation, so returning to the sheet counts
        // as another page view.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setClickListener(object : BaseAdapter.ItemClickListener<Banner> {
            override fun onItemClick(item: Banner) {
                // context is null once the fragment is detached; in that case the tap is ignored.
                context?.let { viewModel.openBanner(it, item) }
            }
        })
        binding.closeButton.setOnClickListener { dialog?.dismiss() }

        val list = binding.recyclerView
        val context = list.context
        val spanCount = viewModel.getColumnCount()
        list.layoutManager = GridLayoutManager(context, spanCount)
        list.adapter = adapter

        // Observing through viewLifecycleOwner stops updates once the view is destroyed, so a dead
        // view's adapter is never refilled.
        viewModel.banners.observe(viewLifecycleOwner, Observer { adapter.setItems(it) })
    }

    companion object {
        /**
         * The bottom sheet of the given response's banners (read back by the view model from the
         * arguments).
         */
        fun newInstance(response: GenreEventBannerResponse) = GenreEventBannerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(GenreEventBannerFragmentViewModel.KEY_EVENT_BANNER, response)
            }
        }
    }
}
