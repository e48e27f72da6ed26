/*
 * Shows recommended banners in a grid inside a bottom sheet. Its arguments carry the member info
 * and the banner info. onCreate hands them to a view model built from the injected factory, and
 * onViewCreated wires the adapter, the close button and the LiveData observer. Taps go back to the
 * view model together with the banner's position. Destroying the sheet also finishes the hosting
 * activity.
 */
package jp.co.valvilio.ichiba.recommendbanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentRecommendBannerBinding
import jp.co.valvilio.ichiba.bff.home.features.bannerRecommendInfo.RecommendBannerInfo
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.common.core.CoreBottomSheetDialogFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.recommendbanner.recyclerview.RecommendBannerAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

/**
 * Our fragment for displaying recommended banners.
 */
class RecommendBannerFragment : CoreBottomSheetDialogFragment() {

    companion object {
        const val EXTRA_MEMBER_INFORMATION = "EXTRA_MEMBER_INFORMATION"
        const val EXTRA_RECOMMEND_BANNER_INFORMATION = "EXTRA_RECOMMEND_BANNER_INFORMATION"

        /**
         * Member info may be null, but the banner info is required; both go into the arguments, so
         * they are restored with the fragment and read later by loadArguments.
         */
        fun newInstance(memberInfoResponse: MemberInfoResponse?, response: RecommendBannerInfo): RecommendBannerFragment {
            val fragment = RecommendBannerFragment()

            val bundle = Bundle().apply {
                putParcelable(EXTRA_MEMBER_INFORMATION, memberInfoResponse)
                putParcelable(EXTRA_RECOMMEND_BANNER_INFORMATION, response)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var binding: FragmentRecommendBannerBinding
    lateinit var viewModel: RecommendBannerFragmentViewModel
    private val adapter: RecommendBannerAdapter = RecommendBannerAdapter()

    override fun setupFragment() {
        super.setupFragment()
        // Fills viewModelFactory, which must be set before onCreate reads it, or the lateinit
        // access throws.
        SingletonComponentFactory.getSubcomponent().recommendBannerComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it outlives configuration changes;
        // loadArguments still reruns on each onCreate and resets the banner list from the
        // arguments.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(RecommendBannerFragmentViewModel::class.java)
        viewModel.loadArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_recommend_banner,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the sheet goes away, for example after the close button dismisses it, the host
        // activity is finished as well.
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setClickListener(
            object : BaseAdapter.ItemClickListener<Banner> {
                override fun onItemClick(item: Banner) {
                    context?.let {
                        // Passes the banner's zero-based index in the adapter; the view model adds
                        // one for tracking.
                        viewModel.openBanner(it, item, adapter.indexOfItem(item))
                    }
                }
            }
        )

        binding.closeButton.setOnClickListener {
            dialog?.dismiss()
        }
        binding.recyclerView.run {
            // The column count comes from an integer resource, so it can differ by configuration.
            layoutManager = GridLayoutManager(context, viewModel.getSpanCount())
            adapter = this@RecommendBannerFragment.adapter
        }

        // Observing with the view lifecycle removes the observer when the view is destroyed;
        // LiveData delivers the list already set in onCreate as soon as observation starts.
        viewModel.getBanners().observe(viewLifecycleOwner) { banners ->
            adapter.setItems(banners)
        }
    }
}
