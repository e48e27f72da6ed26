/*
 * Shows a single-choice list of delivery-date filter options and returns the tapped one to the
 * calling activity. The activity-scoped view model is filled from the activity's intent extras in
 * onCreate, before any view exists, so the title and items are ready when onViewCreated reads and
 * observes them. A tap puts the chosen option into a result intent under EXTRA_RESULT and finishes
 * the activity.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate.navigation.DeliveryDateNavigatorResult
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.DeliveryDateItem
import unnamed.SearchFilterDeliveryDateBinding
import unnamed.SelectableRadioAdapter

class SearchFilterDeliveryDateFragment : Hilt_SearchFilterDeliveryDateFragment() {

    private lateinit var binding: SearchFilterDeliveryDateBinding

    /**
     * Scoped to the host activity, so the state loaded from its intent is shared with any other
     * fragment in that activity that asks for this view model.
     */
    private val viewModel: SearchFilterDeliveryDateFragmentViewModel by activityViewModels()

    private val adapter = SelectableRadioAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadParams(activity?.intent?.extras)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchFilterDeliveryDateBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        binding.titleView.text = viewModel.getFilterTitle()
        adapter.itemClickListener = (object :
            BaseAdapter.ItemClickListener<DeliveryDateItem> {
            override fun onItemClick(item: DeliveryDateItem) {
                val myActivity = activity
                if (myActivity != null) {
                    // The result is set before finish so the caller receives RESULT_OK with the
                    // picked option instead of the cancelled default set at the end of
                    // onViewCreated.
                    myActivity.setResult(
                        AppCompatActivity.RESULT_OK,
                        Intent().putExtra(
                            "EXTRA_RESULT",
                            DeliveryDateNavigatorResult(item.deliveryDateOption)
                        )
                    )
                    myActivity.finish()
                }
            }
        })

        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }

        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }
        // Default result: if the screen is left without a tap, for example by Back, the caller
        // sees RESULT_CANCELED.
        activity?.setResult(AppCompatActivity.RESULT_CANCELED)
    }
}
