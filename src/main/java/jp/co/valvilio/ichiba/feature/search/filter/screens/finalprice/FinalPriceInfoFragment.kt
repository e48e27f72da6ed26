/*
 * Shows the final price disclaimer. onCreate loads the launch param from the host activity's
 * intent into the view model. onViewCreated then sets the title, a description built from that
 * param, and a close button that finishes the activity.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.DisclaimerInfoBinding
import unnamed.StringResourceIds17

@AndroidEntryPoint
class FinalPriceInfoFragment : Fragment() {
    internal lateinit var binding: DisclaimerInfoBinding
    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance and the
     * param it loaded.
     */
    val viewModel: FinalPriceInfoFragmentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null parent with attachToRoot false leaves it to the fragment manager to attach the
        // returned root view.
        binding = DisclaimerInfoBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            closeButton.onClick { activity?.finish() }
            disclaimerInfoTitle.text = requireContext().getString(StringResourceIds17.final_price_info_title)
            // If no param was loaded, description is an empty string, so the format argument is
            // blank rather than missing.
            disclaimerInfoDescription.text = requireContext().getString(StringResourceIds17.final_price_info_description, viewModel.description)
        }
    }
}
