/*
 * Dialog fragment that lists event banners in a grid and opens a tapped banner's url in a web
 * view. On creation it passes the host activity's intent extras to a ViewModel shared at activity
 * scope. That ViewModel turns the extras into banner items exposed as LiveData, which the view
 * observes to feed the adapter. Each resume reports a page view, and destroying the dialog outside
 * a configuration change finishes the host activity.
 */
package jp.co.valvilio.ichiba.feature.jseventbanner

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.jseventbanner.recyclerview.JSEventBannerAdapterItem
import jp.co.valvilio.ichiba.framework.extensions.appendOrIgnoreScid
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.JSEventBannerAdapter
import unnamed.JSEventBannerFragmentBinding

class JSEventBannerFragment : Hilt_JSEventBannerFragment() {

    private val viewModel by activityViewModels<JSEventBannerFragmentViewModel>()

    private lateinit var binding: JSEventBannerFragmentBinding

    private val adapter = JSEventBannerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, so after recreation the banners are parsed again from
        // the same intent extras.
        viewModel.loadBanners(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JSEventBannerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    // The host activity only exists to show this dialog, so it goes with it.
    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the fragment is recreated, so finishing here would close
        // the activity the dialog is about to return to.
        if (activity?.isChangingConfigurations != true) {
            activity?.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.itemClickListener = object :
            BaseAdapter.ItemClickListener<JSEventBannerAdapterItem> {
            override fun onItemClick(item: JSEventBannerAdapterItem) {
                context?.let {
                    // The url gets appendOrIgnoreScid with a fixed campaign-tab value, and a
                    // banner without a url passes a null url. If the navigator is not registered
                    // or gives no intent, the tap does nothing.
                    viewModel.navigatorFactory[WebViewNavigator::class.java]
                        ?.createIntent(
                            context = it,
                            param = WebViewNavigatorParam(
                                url = item.data.url?.let { url ->
                                    Uri.parse(url)
                                        .buildUpon()
                                        .appendOrIgnoreScid("wi_ich_androidapp_homeCampaignTab_event")
                                        .build()
                                        .toString()
                                }
                            )
                        )?.let { intent ->
                            it.startActivity(intent)
                        }
                }

            }
        }

        binding.closeButton.onClick {
            dialog?.dismiss()
        }

        with(binding.recyclerView) {
            // The column count is read once here from the screen width and is not recomputed until
            // the view is created again.
            layoutManager =
                GridLayoutManager(context, viewModel.columnCount())
            adapter = this@JSEventBannerFragment.adapter
        }
        // Bound to the view lifecycle so updates stop when the view is destroyed; a null list
        // leaves the adapter unchanged.
        viewModel.getItems().observe(viewLifecycleOwner) { items ->
            items?.let { itemsNotNull ->
                adapter.setItems(itemsNotNull)
            }
        }
    }
}
