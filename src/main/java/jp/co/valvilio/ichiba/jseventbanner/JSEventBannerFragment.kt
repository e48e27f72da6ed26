/*
 * Shows campaign event banners in a bottom sheet grid whose column count depends on screen width.
 * Dependencies are injected in setupFragment, the view model is made and given the arguments in
 * onCreate, and the created view observes its banner list. Tapping a banner opens its link through
 * the view model. Destroying the sheet, except during a configuration change, finishes the host
 * activity.
 */
package jp.co.valvilio.ichiba.jseventbanner

import android.content.Context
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
import jp.co.valvilio.android.databinding.FragmentJsEventBannerBinding
import jp.co.valvilio.ichiba.bff.home.features.campaignInfo.CampaignInfo
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.common.core.CoreBottomSheetDialogFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.jseventbanner.recyclerview.JSEventBannerAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class JSEventBannerFragment: CoreBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentJsEventBannerBinding
    private lateinit var viewModel: JSEventBannerFragmentViewModel

    private val adapter = JSEventBannerAdapter()

    override fun setupFragment() {
        super.setupFragment()
        // onCreate reads viewModelFactory, so this injection must have run first or the lateinit
        // access throws.
        SingletonComponentFactory.getSubcomponent().jsEventBannerComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, the view model outlives configuration changes, yet loadBanners
        // still reruns on each onCreate and reads the arguments again.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(JSEventBannerFragmentViewModel::class.java)
        viewModel.loadBanners(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_js_event_banner,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the sheet, by the close button or otherwise, closes the host activity too; a
        // rotation recreates both, so the activity is kept then.
        if (activity?.isChangingConfigurations != true) {
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet logs the page view again.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<Banner> {
            override fun onItemClick(item: Banner) {
                context?.let {
                    viewModel.openBanner(it, item)
                }
            }
        })
        binding.closeButton.setOnClickListener {
            dialog?.dismiss()
        }

        binding.recyclerView.let { recyclerView ->
            val context: Context = recyclerView.context
            // The column count is fixed when the view is made; a new value comes only with a
            // recreated view.
            recyclerView.layoutManager = GridLayoutManager(context, viewModel.getSpanCount())
            recyclerView.adapter = adapter

            // Tied to the view's lifecycle so the observer goes away with the view; a new observer
            // gets the latest list at once.
            viewModel.banners.observe(viewLifecycleOwner) {
                adapter.setItems(it)
            }
        }
    }

    companion object {
        fun newInstance(response: CampaignInfo): JSEventBannerFragment {
            return JSEventBannerFragment().apply {
                val args = Bundle()
                // Stored under the same key that loadBanners reads back.
                args.putParcelable(JSBannerActivity.EXTRA_RESPONSE, response)
                arguments = args
            }
        }
    }

}
