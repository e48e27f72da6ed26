/*
 * Shows the point-up list with a close button. setupViews injects the view-model factory. onCreate
 * reads that factory, so it relies on the injection having already run. It then obtains the
 * activity-scoped view model and feeds it this fragment's arguments. onViewCreated asks the view
 * model for the rows once and gives them to a vertical PointUpAdapter. Each resume logs a page
 * view through the view model.
 */
package jp.co.valvilio.ichiba.shop.top.pointup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentShopTopPointUpBinding
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.PointUpAdapter
import kotlin.math.max

class PointUpFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var binding: FragmentShopTopPointUpBinding

    lateinit var viewModel: PointUpFragmentViewModel

    /**
     * Finishes the host activity unless it is already finishing. When the fragment is detached and
     * activity is null, it does nothing.
     */
    fun onCloseClick(view: View) {
        activity?.let {
            if (!it.isFinishing) it.finish()
        }
    }

    override fun setupViews() {
        super.setupViews()

        SingletonComponentFactory.getSubcomponent()
            .shopTopComponent().injectPointUpFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to the activity, so it is shared with other fragments of that
        // activity and survives this fragment's recreation. readArguments runs on every onCreate
        // and overwrites the fields.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(PointUpFragmentViewModel::class.java)
            .apply { readArguments(arguments) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_shop_top_point_up, container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The padding takes the larger of the standard list padding and the tablet padding. For
        // example, 16px against 48px gives 48px on both sides.
        val horizontalPadding = max(
            resources.getDimensionPixelSize(R.dimen.bottom_sheet_list_item_left_right_padding),
            SystemUiUtils.getTabletHorizontalPadding(activity)
        )
        binding.recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        binding.closeButton.setOnClickListener { onCloseClick(it) }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The rows are built once from the view model's current fields. A null context or an
            // empty list gives the adapter no rows.
            adapter = PointUpAdapter().apply { setItems(viewModel.buildViewItems(context)) }
        }
    }
}
