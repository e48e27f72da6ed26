/*
 * Shows the AI summary topics as a bottom sheet sized from the screen height. On creation it hands
 * the host activity's intent extras to a view model scoped to that activity. When the dialog is
 * built, the injected view helper binds the layout to the loaded param and reports events back.
 * Close finishes the activity, OpenUrl opens a web view screen, and Refresh sends page-view
 * tracking. Destroying the sheet also finishes its host.
 */
package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.fragment.adaptivemodel.AdaptiveModalBottomSheetFragment
import javax.inject.Inject
import unnamed.AiSummaryTopicsBinding
import unnamed.DisplayUtils

@AndroidEntryPoint internal class AISummaryTopicsBottomSheetFragment :
    Hilt_AISummaryTopicsBottomSheetFragment<AiSummaryTopicsBinding>() {

    @Inject
    lateinit var viewHelper: AISummaryTopicsViewHelper
    private val viewModel by activityViewModels<AISummaryTopicsFragmentViewModel>()
    private var isActive: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the param is loaded before the view helper reads it; the
        // extras are null when there is no activity or intent.
        viewModel.loadNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            viewHelper.bind(binding, viewModel.navigatorParam) { event ->
                when (event) {
                    is AISummaryTopicsEvent.Close -> activity?.finish()
                    is AISummaryTopicsEvent.OpenUrl -> openUrl(event.url)
                    is AISummaryTopicsEvent.Refresh -> viewModel.sendPageViewTracking()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The host activity only exists to show this sheet.
        activity?.finish()
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): AiSummaryTopicsBinding =
        AiSummaryTopicsBinding.inflate(layoutInflater)

    override fun setContentNestedScrollView(): NestedScrollView = binding.nestedScrollView

    /**
     * The sheet height is 0.8 of the display height as worked out by DisplayUtils.
     */
    override fun setupBottomSheetHeight(): AdaptiveModalBottomSheetFragment.BottomSheetHeightSpec =
        AdaptiveModalBottomSheetFragment.BottomSheetHeightSpec(
            DisplayUtils.heightFraction(resources, 0.8f),
            false,
        )

    /**
     * Does nothing when the fragment has no context, no WebViewNavigator is registered, or the
     * navigator returns no intent.
     */
    private fun openUrl(url: String) {
        context?.let { context ->
            viewModel.navigatorFactory.get(WebViewNavigator::class.java)?.let { navigator ->
                navigator.createIntent(context, WebViewNavigatorParam(url))?.let {
                    startActivity(it)
                }
            }
        }
    }

    companion object
}
