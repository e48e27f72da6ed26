/*
 * Shows the shop's points as a vertical list. The view model is scoped to the activity, so it
 * reads the activity's intent extras in onCreate before any view exists. It sends page-view
 * tracking on each resume and supplies points as observable data, and the list adapter is refilled
 * each time that data emits. The close button finishes the host activity.
 */
package jp.co.valvilio.ichiba.feature.shop.pointup

import jp.co.valvilio.android.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.pointup.recyclerview.PointUpAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.DeviceUtil
import kotlin.math.max
import unnamed.ShopPointUpBinding

class PointUpFragment : Hilt_PointUpFragment() {

    private lateinit var binding: ShopPointUpBinding

    private val viewModel by activityViewModels<PointUpFragmentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.readExtras(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ShopPointUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the larger of the fixed side margin and the screen-based margin. For example, 16px
        // and 24px give 24px of padding on both sides of the list.
        val sideMargin = max(
            resources.getDimensionPixelSize(R.dimen.point_up_side_margin),
            DeviceUtil.getHorizontalMarginByScreen(requireActivity())
        )
        binding.pointUpList.setPadding(sideMargin, 0, sideMargin, 0)
        // Does nothing if the fragment has no activity or the activity is already finishing, so
        // finish is not requested twice.
        binding.pointUpCloseButton.onClick { activity?.takeIf { !it.isFinishing }?.finish() }
        binding.pointUpList.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.adapter = PointUpAdapter()
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The cast
        // relies on the PointUpAdapter assigned just above.
        viewModel.getPoints().observe(viewLifecycleOwner) {
            (binding.pointUpList.adapter as PointUpAdapter).setItems(it)
        }
    }
}
