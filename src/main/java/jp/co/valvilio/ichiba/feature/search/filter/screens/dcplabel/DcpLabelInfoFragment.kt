/*
 * Shows a title, a description and a close button for DCP label information. It reads both texts
 * from a view model shared with the activity, after handing that view model the activity's intent
 * extras. Closing finishes the whole activity, and every resume records a page view.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.DisclaimerInfoBinding

class DcpLabelInfoFragment : Hilt_DcpLabelInfoFragment() {
    /**
     * Activity-scoped, so this instance is shared with other users of the same activity.
     */
    val viewModel by activityViewModels<DcpLabelInfoFragmentViewModel>()

    private lateinit var binding: DisclaimerInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so getHelpTitle and getHelpDescription read already-loaded
        // parameters; the extras are null if there is no activity or intent.
        viewModel.loadNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent, so the container is not used for layout params.
        binding = DisclaimerInfoBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, not only the first, so returning to the screen tracks again.
        viewModel.trackPageView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.onClick {
            activity?.finish()
        }
        binding.disclaimerInfoTitle.text = viewModel.getHelpTitle()
        binding.disclaimerInfoDescription.text = viewModel.getHelpDescription()
    }
}
