/*
 * Shows a titled grid of service entries and opens a tapped entry's URL in a web view screen. The
 * view model is shared with the host activity. onCreate passes it the activity intent's extras,
 * and onViewCreated observes its title and items to fill the title view and the adapter. A tap
 * gets WebViewNavigator from the view model's NavigatorFactory and starts the returned intent,
 * which carries tracking parameters built by the view model. Page-view tracking is sent on every
 * resume.
 */
package jp.co.valvilio.ichiba.feature.serviceswidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.serviceswidget.recyclerview.ServicesWidgetAdapterItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.FragmentServicesWidgetBinding
import unnamed.IntegerResourceIds
import unnamed.ServicesWidgetAdapter

@AndroidEntryPoint
class ServicesWidgetFragment : Hilt_ServicesWidgetFragment() {

    /**
     * The view model is scoped to the activity, so the loaded arguments and observed data outlive
     * this fragment's view.
     */
    private val viewModel by activityViewModels<ServicesWidgetFragmentViewModel>()
    private val adapter = ServicesWidgetAdapter()
    private lateinit var binding: FragmentServicesWidgetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read from the activity's intent rather than from this fragment's
        // arguments. A missing activity or intent passes null.
        viewModel.loadArguments(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentServicesWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When this returns null, the toolbar is not set as the action bar.
        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<ServicesWidgetAdapterItem> {
            override fun onItemClick(item: ServicesWidgetAdapterItem) {
                // A tap does nothing if the entry has no URL, the fragment has no context, or no
                // WebViewNavigator or intent is returned.
                val url = item.data.url ?: return
                context?.let {
                    val intent = viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                        ?.createWebViewIntent(
                            it,
                            WebViewNavigatorParam(
                                url = url,
                                transitionTrackingParam = viewModel.createTransitionTrackingParam()
                            )
                        )
                    intent?.let { i -> it.startActivity(i) }
                }
            }
        }

        binding.recyclerView.run {
            // The column count comes from an integer resource, so it can differ by device
            // configuration.
            layoutManager = GridLayoutManager(
                context,
                context.resources.getInteger(
                    IntegerResourceIds.services_widget_see_all_column_number
                )
            )
            adapter = this@ServicesWidgetFragment.adapter
        }

        viewModel.title.observe(viewLifecycleOwner) {
            binding.title.text = it
        }

        viewModel.items.observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe
            adapter.setItems(list)
        }
    }
}
