/*
 * Shows recommended banners as a grid dialog and opens a tapped banner's link with tracking
 * parameters added. The view model is taken from the host activity's store and loaded from the
 * activity's intent extras. It supplies the span count, the item list, the member info and the
 * navigator factory. Destroying the fragment finishes the host activity.
 */
package jp.co.valvilio.ichiba.feature.recommendbanner

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.recommendbanner.recyclerview.RecommendBannerAdapterItem
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.extensions.appendOrIgnoreLid
import jp.co.valvilio.ichiba.framework.extensions.appendOrIgnoreScid
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.LayoutBindingWithActionBar
import unnamed.RecommendBannerAdapter

class RecommendBannerFragment : Hilt_RecommendBannerFragment() {

    /**
     * The view model uses the activity's store and factory, so it lasts as long as the activity
     * does rather than only as long as this fragment.
     */
    private val viewModel by createViewModelLazy(
        RecommendBannerFragmentViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    private val adapter = RecommendBannerAdapter()

    private lateinit var binding: LayoutBindingWithActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the activity's extras, not fragment arguments; a missing activity or intent passes
        // null.
        viewModel.loadParams(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBindingWithActionBar.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ties the host to this fragment, so once the fragment is destroyed the activity ends too.
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the opened page sends another page view.
        viewModel.sendPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.itemClickListener = object :
            BaseAdapter.ItemClickListener<RecommendBannerAdapterItem> {
            override fun onItemClick(item: RecommendBannerAdapterItem) {
                // Without a context nothing opens. The url gets a scid of TRACK_CODE and a lid
                // made from the gender tracking value (Unknown without member info) and indexOf
                // plus one, so the third item ends in _rand_banner_3. A null url passes null.
                context?.let { context ->
                    viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                        ?.createIntent(
                            context,
                            WebViewNavigatorParam(
                                item.data.url?.let { url ->
                                    Uri.parse(url)
                                        .buildUpon()
                                        .appendOrIgnoreScid(TRACK_CODE)
                                        .appendOrIgnoreLid(
                                            String.format(
                                                TRACK_CODE_BANNER,
                                                (viewModel.memberInfoResponse?.gender ?: Gender.Unknown).trackingValue,
                                                (adapter.indexOf(item) + 1)
                                            )
                                        )
                                        .build()
                                        .toString()
                                })
                            )
                        ?.run {
                            // Starts only when a navigator is found and returns an intent;
                            // otherwise the tap does nothing.
                            context.startActivity(this)
                        }
                }
            }
        }

        binding.closeButton.onClick {
            dialog?.dismiss()
        }

        binding.recyclerView.run {
            layoutManager = GridLayoutManager(context, viewModel.spanCount)
            // The qualified this picks the fragment's field, since a plain adapter inside run
            // names the RecyclerView's own property.
            adapter = this@RecommendBannerFragment.adapter
        }

        // Observes with the view lifecycle so a recreated view gets the latest list; a null list
        // leaves the current items.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            items?.let(adapter::setItems)
        }
    }

    companion object {
        private const val TRACK_CODE = "wi_ich_androidapp_homeCampaignTab_fashionbanner"
        /**
         * Two %s slots: the gender tracking value, then the 1-based position.
         */
        private const val TRACK_CODE_BANNER = "${TRACK_CODE}_%s_rand_banner_%s"
    }
}
